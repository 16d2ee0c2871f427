/*
 * Tracks one card-game session on the client: it receives server packets, turns them into model,
 * score and clock updates, and passes each change to five separate listener lists. Incoming GEN
 * packets are decoded with the cipher keyed by the START packet, parsed into a Command and
 * dispatched by gotCommand. Outgoing moves are encoded with the same cipher and sent through the
 * TcpClient singleton. The card model stays null until the first DEAL or loadGame and is cleared
 * again when the game ends. A main-thread handler polls every second for cards whose needReconect
 * reports true and forces a reconnect when it finds one.
 */
package com.torvitec.pyramids.game.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.syvavex.base.AppEvent;
import com.syvavex.base.AppInitializer;
import com.syvavex.base.BaseActivity;
import com.syvavex.base.DialogManager;
import com.syvavex.base.MessageBuilder;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.game.model.GameCommand;
import com.syvavex.base.game.model.BaseGameState;
import com.syvavex.base.info.TournamentInfoActivity;
import com.syvavex.base.mainhall.MainHallActivity;
import com.syvavex.base.tcp.GameAction;
import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.XorCipher;
import com.torvitec.pyramids.R;
import com.sebbia.utils.Log;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Holds game state data and allows to do some actions:
 * start and stop the reconnect check;
 * make card moves;
 * load previous position
 **/
public class GameState extends BaseGameState implements Runnable
{

	/**
	 * Keyed from the START packet payload, it decodes every incoming GEN payload and encodes every
	 * outgoing command, so GEN traffic depends on START having arrived first.
	 */
	private XorCipher decoder = new XorCipher();

	/**
	 * Null until the first DEAL command or loadGame, and set back to null by onGameEnded; OPEN and
	 * CLOSED handling use it without a null check, so they rely on a deal having come first.
	 */
	private CardModel model = null;

	private int score = 0;

	/**
	 * Bound to the main looper, so run() and the reconnect it triggers always execute on the UI
	 * thread, whichever thread schedules them.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Each listener list is walked with for-each while notifying, so a listener must not add or
	 * remove itself on the same list inside a callback.
	 */
	private ArrayList<OnPositionChangeListener> listeners = new ArrayList<OnPositionChangeListener>();

	private ArrayList<OnDataChangeListener> dataListeners = new ArrayList<OnDataChangeListener>();

	private ArrayList<OnCardOpenListener> cardListeners = new ArrayList<OnCardOpenListener>();

	private ArrayList<OnMoveUndoListener> moveUndoListeners = new ArrayList<OnMoveUndoListener>();

	private ArrayList<OnStateChangeListener> stateListeners = new ArrayList<OnStateChangeListener>();

	/**
	 * Reset to the table's maximum by setTableOptions.
	 */
	private int remainingReshuffles;

	private String layoutTitle;

	/**
	 * Indicates that we started the game and have not reached the final result
	 * yet
	 */
	private boolean gameInProgress;

	public GameState(Tournament tournament)
	{
		super(tournament);
	}

	@Override
	public void run()
	{
		// If state hasn't been yet init, try again one more time later
		if (getModel() == null)
		{
			// Keeps polling once a second until a model exists.
			handler.postDelayed(this, 1000);
		}
		else
		{
			// Check if card is open over allowed amount of time
			boolean needReconnect = false;
			// All overdue cards are handled in one pass, each getting setOpenTime, so several
			// overdue cards still cause only a single reconnect.
			for (int i = 0; i < CardModel.CARDS_IN_PYRAMIDS; i++)
			{
				if (getModel().getCard(i) != null && getModel().getCard(i).needReconect())
				{
					getModel().getCard(i).setOpenTime();
					needReconnect = true;
				}
			}

			// After a forced reconnect the loop is not rescheduled; polling resumes only when
			// startReconnectCheck is called again.
			if (needReconnect)
			{
				TcpClient.getInstance().reconnect();
				Log.d("Force reconnect");
			}
			else
			{
				handler.postDelayed(this, 1000);
			}
		}
	}

	@Override
	public void resetState()
	{
	}

	/**
	 * Start monitoring if we have opened cards to long and if so, then
	 * reconnect
	 */
	public void startReconnectCheck()
	{
		// Each call posts another callback, while stopReconnectCheck removes every pending post of
		// this runnable at once.
		handler.postDelayed(this, 1000);
	}

	public void stopReconnectCheck()
	{
		handler.removeCallbacks(this);
	}

	/**
	 * Receive generic data packet
	 * 
	 * @param command
	 * @param data
	 */
	@Override
	public void onRecieveGamePacket(GameCommand command, byte[] data)
	{
		Log.d("Recieved game packet of type " + command.toString());
		// Non-GEN payloads are read as text in the platform default charset; GEN payloads stay raw
		// bytes for the cipher.
		String key = null;
		if (command != GameCommand.GEN)
		{
			key = new String(data);
		}
		switch (command)
		{
		case START:
			// The start packet payload becomes the cipher key
			if (key != null)
			{
				// The payload must be a decimal integer because it becomes both the tournament
				// start time and the cipher key; a non-numeric payload throws before the key is
				// set.
				tournament.setStartTime(Integer.parseInt(key));
				decoder.setKey(key);
			}
			onGameStarted();
			break;

		case END:
			onGameEnded();
			// END and BREAK are handled identically: the game ends and the inherited reconnect
			// budget is refilled to 10.
			reconnectionsLeft = 10;
			break;

		case BREAK:
			onGameEnded();
			reconnectionsLeft = 10;
			break;

		case REPEAT:
			TcpClient.getInstance().reconnect();
			break;

		case GEN:
			// Decoding uses the key from the last START packet.
			gotCommand(Command.fromString(decoder.decode(data)));
			break;

		default:
			break;
		}
	}

	@Override
	public void onRecieveWin(String result, final int reason)
	{
		Log.d("On recieve win result " + result + " reason " + reason);
		AppInitializer.getInstance().reportEvent(AppEvent.GAME_FINISH);
		// A null or empty result shows no dialog, although the finish event has already been
		// reported.
		if (!TextUtils.isEmpty(result))
		{
			MessageBuilder builder = new MessageBuilder();
			builder.setTitle(getString(R.string.GameWin_Complete_Header));

			// An abort shows only a message. Its button returns to the main hall, clearing the
			// activities above it, and quits the connection.
			if (reason == GameAction.ABORT.code)
			{
				builder.setText(getString(R.string.GameWin_Abort_Message));
				builder.addButton(getString(R.string.MessageDialogOk), new DialogInterface.OnClickListener()
				{
					/**
					 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
					 */
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						Context current = BaseActivity.getCurrentActivity();
						Intent intent = new Intent(current, MainHallActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						current.startActivity(intent);
						TcpClient.getInstance().quit();
					}
				});
			}	
			else
			{
					// The result holds up to four colon-separated integers: stock, pyramid and two
					// gold counts. StringTokenizer skips empty fields, so "12::5" puts 5 into the
					// pyramid count. Extra fields are ignored and missing ones stay zero.
					StringTokenizer st = new StringTokenizer(result.trim(), ":");
					int i = 0;
					int p1s = 0, p1m = 0, gp1 = 0, gp2 =0;
					while (st.hasMoreTokens())
					{
						String token = st.nextToken();
						try
						{
							switch (i)
							{
							case 0:
								p1s = Integer.parseInt(token);
								break;
							case 1:
								p1m = Integer.parseInt(token);
								break;
							case 2:
								gp1 = Integer.parseInt(token);
								break;
							case 3:
								gp2 = Integer.parseInt(token);
								break;
							}
						}
						catch (NumberFormatException e)
						{
							// A malformed value stays zero
						}
						i++;
					}
					// For "12:3:5:7" the dialog shows stock 12, pyramid 3, gold 12 and score 24,
					// since the score adds stock and both gold counts but not the pyramid count.
					builder.setText(
							String.format(getString(R.string.GameWin_Complete_StockHeader), p1s) + "\n" + 
							String.format(getString(R.string.GameWin_Complete_PyramidHeader), p1m) + "\n" +
							String.format(getString(R.string.GameWin_Complete_GoldCards), gp1 + gp2) + "\n" +
							String.format(getString(R.string.HomeScore), p1s + gp1 + gp2) + "\n\n" +
							getString(R.string.GameWin_Complete_FinishMessage));
					builder.addButton(getString(R.string.GameWin_Complete_FinishButton), new DialogInterface.OnClickListener()
					{
						/**
						 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
						 */
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							Context current = BaseActivity.getCurrentActivity();
							Intent intent = new Intent(current, MainHallActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							current.startActivity(intent);

							// The info screen is started on top of the freshly cleared main hall,
							// with the tournament start time as its id.
							intent = new Intent(current, TournamentInfoActivity.class);
							intent.putExtra("tournament_id", Long.toString(tournament.getStartTime()));
							current.startActivity(intent);
							TcpClient.getInstance().quit();
						}
					});
			}
			
			DialogManager.getInstance().post(builder.build(), true, false);
		}

	}

	public void openCardFromStock()
	{
		Command command = new Command(Command.OPEN);
		// Both move requests go out as GEN packets whose command text is encoded with the same
		// cipher that decodes the server's replies.
		TcpClient.getInstance().sendGameCommand(GameCommand.GEN, decoder.encode(command.toString()));
	}

	public void cardMove(String position, Card card)
	{
		Command command = new Command(position, card);
		TcpClient.getInstance().sendGameCommand(GameCommand.GEN, decoder.encode(command.toString()));
	}

	private void onGameStarted()
	{
		gameInProgress = true;
		// The game clock restarts from zero on every START.
		clock.setTime(0L);
		clock.setRunning(true);
		for(OnStateChangeListener l : stateListeners)
		{
			l.onGameStarted();
		}
	}

	private void onGameEnded()
	{
		// Stores null and zero as the current user's last-played record, then drops the model so
		// the next DEAL builds a fresh one through setModel instead of merging.
		Tournament.saveLastPlayed(PlayerAccount.getCurrent().getUsername(), null, 0L);
		gameInProgress = false;
		model = null;
		clock.setRunning(false);
		
		for(OnStateChangeListener l : stateListeners)
		{
			l.onGameEnded();
		}
		
	}

	@Override
	public boolean isGameInProgress()
	{
		return gameInProgress;
	}

	/**
	 * Received a game command
	 * 
	 * @param command
	 */
	public void gotCommand(Command command)
	{
		// Dispatch is by command ID; unrecognised IDs are ignored.
		if (command.getID().equals(Command.DECK))
		{
			// Listeners hear of the deck change before the pharaoh parts are rebuilt, so a
			// listener reading PharaohPart inside onDeckChanged still sees the previous parts.
			for(OnPositionChangeListener l : listeners)
			{
				l.onDeckChanged();
			}
			
			PharaohPart.setPharaohParts(command.getPharaohPosition()); // <-- Re-calculate every time update is received
		}
		else if (command.getID().equals(Command.DEAL))
		{
			// The first DEAL installs the model and later ones merge into it via changeModel; both
			// paths end with onCardsUpdated.
			if (model == null)
			{
				setModel(command.getModel());
			}
			else
			{
				model.changeModel(command.getModel());
				for(OnPositionChangeListener l : listeners)
				{
					l.onCardsUpdated();
				}
			}
		}
		else if (command.getID().equals(Command.OPEN))
		{
			Card card = command.getLastCard();
			model.addCardsToDiscard(card);
			// When the opened card is the only one in the discard pile, it is marked closed.
			if (model.getDiscardSize() == 1)
			{
				model.getLastCardInDiscard().setClose(true);
			}
			
			model.stockDecrease();
			for(OnCardOpenListener l : cardListeners)
			{
				l.onCardOpen(card);
			}
		}
		else if (command.getID().equals(Command.CLOSED))
		{
			
			for (Pair<Integer, Card> pair : command.getNewCards())
			{
				getModel().setCardType(pair.first, pair.second);
				// The pyramid index is mapped to an array index before reading that card's open
				// time, and the log shows the milliseconds elapsed since then.
				Log.d("Time to open card: ", String.valueOf(System.currentTimeMillis() - getModel().getCard(getModel().pyramidIndexToArrayIndex(pair.first)).getOpenTime()));
			}

			for(OnPositionChangeListener l : listeners)
			{
				l.onCardsInPyramidsOpen();
			}
		}
		else if (command.getID().equals(Command.SCORE))
		{
			setScore(command.getData());
		}
		else if (command.getID().equals(Command.UNDO))
		{
			for(OnMoveUndoListener l : moveUndoListeners)
			{
				l.onMoveUndo(command.getLastCard(), command.getLastCardPosition());
			}
		}
		
	}

	/**
	 * @return model
	 */
	public CardModel getModel()
	{
		return model;
	}

	private void setModel(CardModel model)
	{
		this.model = model;
		for(OnPositionChangeListener l : listeners)
		{
			l.onCardsUpdated();
		}
	}

	/**
	 * @return score
	 */
	public int getScore()
	{
		return score;
	}

	private void setScore(int score)
	{
		this.score = score;
		for(OnDataChangeListener l : dataListeners)
		{
			l.onScoreChanged();
		}
	}

	/**
	 * Reloads a model from server but using a save string. This is done to load a previously saved game.
	 * 
	 * @param data
	 */
	@Override
	public void loadGame(int handle, String data)
	{
		Log.d("Reload model " + data);
		// The save string holds seven colon-separated fields in order: discard cards, deck left,
		// pyramid model, score, wild flag, stock size and pharaoh digits. A missing field throws
		// NoSuchElementException.
		StringTokenizer tokenizer = new StringTokenizer(data, ":");
		String discard = tokenizer.nextToken(); // add discard pile
		int deckLeft = Integer.parseInt(tokenizer.nextToken()); // deck size
		CardModel model = CardModel.fromString(tokenizer.nextToken()); // create model from pyramids data
		int score = Integer.parseInt(tokenizer.nextToken()); // score
		int wild = Integer.parseInt(tokenizer.nextToken()); // wild
		int stockSize = Integer.parseInt(tokenizer.nextToken()); // stock size
		String pharaoh = tokenizer.nextToken(); // pharaoh pieces
		int[] pharaohData = new int[9];

		// The pharaoh field needs at least nine characters, each a digit; for example '7' becomes
		// 7.
		for (int i = 0; i < 9; i++)
		{
			pharaohData[i] = pharaoh.charAt(i) - '0';
		}
		model.setStockSize(stockSize);
		// Only the value 1 turns wild on.
		model.setWild(wild == 1);
		model.setDeckLeft(deckLeft);
		// Discard cards are two characters each: a six-character field adds three cards, while an
		// odd-length field or one shorter than two adds none.
		if (discard.length() >= 2 && discard.length() % 2 != 1)
		{

			for (int i = 0; i < (discard.length() / 2); i++)
			{
				model.addCardsToDiscard(Card.fromString(discard.substring(i * 2, (i + 1) * 2)));
			}
		}

		PharaohPart.setPharaohParts(pharaohData); // <-- Re-calculate every time update is received
		setScore(score);
		// Unlike DEAL, a load always replaces any current model rather than merging, and score
		// listeners fire before position listeners.
		setModel(model);
	}

	public void undoMove()
	{
		// Undo is sent as the bare text UNDO rather than as a Command object.
		TcpClient.getInstance().sendGameCommand(GameCommand.GEN, decoder.encode("UNDO"));
	}

	public int getMaxReshuffles()
	{
		return tableOptions.maxReshuffles;
	}

	public int getRemainingReshuffles()
	{
		return remainingReshuffles;
	}

	public String getLayoutTitle()
	{
		return layoutTitle;
	}
	
	@Override
	public void finishGame()
	{
		super.finishGame();
		// Runs the local end-of-game steps after the base class's own finish.
		onGameEnded();
	}
	
	@Override
	public void setTableOptions(com.syvavex.base.tcp.TableOptions tableOptions)
	{
		super.setTableOptions(tableOptions);
		// New table options reset the remaining reshuffles to the maximum and notify data
		// listeners.
		remainingReshuffles = tableOptions.maxReshuffles;
		for (OnDataChangeListener l : dataListeners)
		{
			l.onReshufflesCountChanged();
		}
	}

	
	public void addOnPositionChangeListener(OnPositionChangeListener e)
	{
		listeners.add(e);
	}
	
	public void remvoeOnPositionChangeListener(OnPositionChangeListener e)
	{
		listeners.remove(e);
	}

	public void addOnDataChangeListener(OnDataChangeListener e)
	{
		dataListeners.add(e);
	}
	
	public void remvoeOnDataChangeListener(OnDataChangeListener e)
	{
		dataListeners.remove(e);
	}

	public void addOnMoveUndoListener(OnMoveUndoListener e)
	{
		moveUndoListeners.add(e);
	}
	
	public void remvoeOnMoveUndoListener(OnMoveUndoListener e)
	{
		moveUndoListeners.remove(e);
	}

	public void addFirstCardReceiveListener(OnCardOpenListener e)
	{
		cardListeners.add(e);
	}

	public void removeFirstCardReceiveListener(OnCardOpenListener e)
	{
		cardListeners.remove(e);
	}
	
	public void addOnStateChangeListener(OnStateChangeListener e)
	{
		stateListeners.add(e);
	}
	
	public void remvoeOnStateChangeListener(OnStateChangeListener e)
	{
		stateListeners.remove(e);
	}

	/**
	 * Notified for each OPEN command with the card just put on the discard pile.
	 */
	public interface OnCardOpenListener
	{
		public void onCardOpen(Card firstCard);
	}

	public interface OnDataChangeListener
	{
		public void onScoreChanged();
		
		public void onLayoutNameChanged();	

		public void onPossibleMovesCountChanged();

		public void onReshufflesCountChanged();	
	}

	public interface OnMoveUndoListener
	{
		public void onMoveUndo(Card cardFromTo, int toPosition);
	}

	public interface OnPositionChangeListener
	{		
		/**
		 * Stock or discard contents have been updated
		 */
		public void onDeckChanged();
		
		/**
		 * Pyramid positions and content have been updated
		 */
		public void onCardsUpdated();	
		
		public void onPositionChanged();
			
		public void onCardsInPyramidsOpen();

		/**
		 * Indicates that player is stuck, no more moves left.
		 */
		public void onNoMovesAvailable();
	}

	/**
	 * Notified on START, and on END, BREAK or finishGame.
	 */
	public interface OnStateChangeListener
	{
		public void onGameStarted();
		
		public void onGameEnded();
	}
}
