/*
 * Represents one game protocol message, built either through the constructors or by parsing a
 * space-separated line in fromString, and written back to text by toString. The first token is the
 * command id, and the other fields are filled according to it: a board model for DEAL, a card for
 * OPEN, position and card pairs for CLOSED, a number for SCORE, a card and position for UNDO, and
 * digits for DECK. Fields that do not belong to the id keep their defaults.
 */
package com.torvitec.pyramids.game.model;

import android.util.Pair;

import com.sebbia.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Command {
	public static final String DEAL = "DEAL";
	public static final String OPEN = "OPEN";
	public static final String CLOSED = "CLOSED";
	public static final String DECK = "DECK";
	public static final String MOVE = "MOVE";
	public static final String SCORE = "SCORE";
	public static final String UNDO = "UNDO";

	private String _id;
	private String _layoutName;

	private String from;
	private Card card;
	private List<Pair<Integer,Card>> newCards;

	private int _data;

	private CardModel _model;

	private int cardPosition;

	/**
	 * Starts as an empty array, so getPharaohPosition never returns null and toString appends no
	 * digits for a DECK without a position token.
	 */
	private int[] pharaohPosition = new int[0];

	public Command() {}

	/**
	 * Builds a DEAL command carrying the given board model.
	 */
	public Command(CardModel model) {
		this._id = DEAL;
		this._model = model;
	}

	public Command(String id) {
		this._id = id;
	}

	public Command(String id, int data) {
		this._id = id;
		this._data = data;
	}
	
	public Command(String from, Card card) {
		this._id = MOVE;
		this.from = from;
		this.card = card;
	}

	public Command(String id, String cardString, int position) {
		this._id = id;
		this.card = Card.fromString(cardString);
		this.cardPosition = position;
	}
	
	public String getID() {
		return _id;
	}

	public String getLayoutName() {
		return _layoutName;
	}

	public CardModel getModel() {
		return _model;
	}

	public int getData() {
		return _data;
	}
	
	public int getLastCardPosition() {
		return cardPosition;
	}

	public List<Pair<Integer, Card>> getNewCards() {
		return newCards;
	}
	
	public Card getLastCard() {
		return card;
	}

	public static Command fromString(String str) {
		Log.d("Attempting to create command from string: " + str);

		Command command = new Command();
		StringTokenizer tokenizer = new StringTokenizer(str, " ");
		command._id = tokenizer.nextToken();

		if (command._id.equals(DECK)) {
			if(tokenizer.hasMoreTokens()) {
				String st = tokenizer.nextToken();
				// Reads exactly nine characters as digits, so "120000000" gives
				// [1,2,0,0,0,0,0,0,0]; a shorter token throws StringIndexOutOfBoundsException.
				command.pharaohPosition = new int[9];
				for(int i = 0; i < command.pharaohPosition.length; i++) 
					command.pharaohPosition[i] = st.charAt(i) - '0';
			}
		} else
			if (command._id.equals(DEAL))
				command._model = CardModel.fromString(tokenizer.nextToken());
			else
				if (command._id.equals(OPEN))
					command.card = Card.fromString(tokenizer.nextToken());
				else
					if (command._id.equals(CLOSED)) {
						command.newCards = new ArrayList<Pair<Integer, Card>>();
						while (tokenizer.hasMoreTokens()) {
							String token = tokenizer.nextToken();
							// Each token is two card characters followed by a decimal position, so
							// "SA12" gives the card SA at position 12.
							Card card = Card.fromString(token.substring(0, 2));
							Integer position = Integer.parseInt(token.substring(2, token.length()));
							command.newCards.add(new Pair<Integer, Card>(position,card));
						}
					} else
						if (command._id.equals(SCORE))
							command._data = Integer.parseInt(tokenizer.nextToken());
						else
							if (command._id.equals(UNDO)){
								command.card = Card.fromString(tokenizer.nextToken());
								// The position comes from two tokens read as tens and units, so "3
								// 4" gives 34.
								command.cardPosition = 10 * Integer.parseInt(tokenizer.nextToken()) + Integer.parseInt(tokenizer.nextToken());
							}
		// An unknown id returns a command with only the id set.
		return command;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(_id + " ");
		// OPEN always writes the fixed letter K, not the stored card.
		if (_id.equals(OPEN))
			result.append("K");
		else
			if (_id.equals(MOVE))
				result.append(from + " " + card);
			else
				if (_id.equals(SCORE))
					result.append(_data);
				else
					if (_id.equals(DECK))
						for(int i = 0; i < pharaohPosition.length; i++)
							result.append(String.valueOf(pharaohPosition[i]));
					else 
						if(_id.equals(UNDO))
							result.append(card.toString() + " " + cardPosition / 10 +""+ cardPosition % 10);
		return result.toString();
	}
	
	public int[] getPharaohPosition(){
		return pharaohPosition;
	}


	public static final int READY = 0;
	public static final int SET_LAYOUT = 1;
	public static final int TRY_MOVE = 2;
	public static final int ACK_MOVE = 3;
	public static final int SET_TITLE = 5;
	public static final int SET_SCORE = 7;
	public static final int RESHUFFLE = 8;
	public static final int SET_RESHUFFLE = 9;
}
