package com.torvitec.pyramids.game.model;

public class Card {

	public static final String UKNOWN_CARD = "##";
	public static final String JOKER       = "YY";

	public static final int CARD_TYPE_JOKER = CardModel.TYPE_JOKER;
	/**
	 * The face of a small deck.
	 */
	public static final int CARD_TYPE_DOWN = CardModel.TYPE_SMALL_DECK;

	private static final String SUITS = "SCDH";
	private static final String RANKS = "A234567890JQK";
	
	/**
	 * Milliseconds. The field is public and mutable, so a change affects every card.
	 */
	public static int TIME_TO_UPDATE = 15000;

	private int type;
	private boolean isClose;
	private long openTime;
	
	/**
	 * Creates card of type <code>type</code>
	 * @param type - int type
	 */
	public Card(int type) {
		this.type = type;
		isClose = true;
		// With openTime at Long.MAX_VALUE, needReconect stays false until setOpenTime is called.
		openTime = Long.MAX_VALUE;
	}
	
	/**
	 * Creates card of void type
	 */
	public Card() {
		this.type = CardModel.TYPE_VOID;
		isClose = true;
		openTime = Long.MAX_VALUE;
	}
	
	/**
	 * @return card's type
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Sets the card's type
	 * @param value - new card's type
	 */
	public void setType(int value) {
		type = value;
		// Assigning a type always opens the card. setVoid, by contrast, leaves the closed flag as
		// it is.
		setClose(false);
	}
	
	/**
	 * Checks if card is void
	 * @return true, if card is void
	 */
	public boolean isVoid() {
		return type == CardModel.TYPE_VOID;
	}
	
	/**
	 * Sets o new card the void type
	 */
	public void setVoid() {
		type = CardModel.TYPE_VOID;
	}
	
	/**
	 * @return true if card is close
	 */
	public boolean isClose() {
		return isClose;
	}
	
	/**
	 * Sets the isClose parameter
	 * @param value - sets the card's status
	 */
	public void setClose(boolean value) {
		isClose = value;
	}

	/**
	 * Returns the card corresponding to string <code>value</code>
	 * @param value - string of the following format: [{S|C|D|H}{A|2..9|0|J|Q|K}]|"##"|"YY"|"--"
	 * @return a new card refering to <code>value</code>, or null for "--" or a string of other length
	 */
	public static Card fromString(String value) {
		Card card = null;
		if (value.length() == 2) {
			card = new Card();
			// Lower-case input is accepted, so "sa" reads as "SA".
			value = value.toUpperCase();
			char s = value.charAt(0);
			char r = value.charAt(1);
			// A "##" card keeps the void type and stays closed, unlike every other accepted
			// two-character value.
			if (s == '#' && r == '#') {
				// card is void
			} else if (s == 'Y' && r == 'Y') {
				card.type = CardModel.TYPE_JOKER;
				card.setClose(false);
			} else if (s == '-' && r == '-'){
				// no card at this place
				card = null;
			} else {
				// Card types run from 5 upward, suit-major: 5 + suit index * 13 + rank index. "SA"
				// gives 5, "CA" gives 18, "HK" gives 5 + 3*13 + 12 = 56.
				int i = SUITS.indexOf(s) * RANKS.length() + RANKS.indexOf(r);
				card.type = 5 + i;
				card.setClose(false);
			}
		}
		return card;
	}
	
	/**
	 * Checks if card is unknown
	 * @return true if card is unknown
	 */
	public boolean isUnknown() {
		// True exactly for the void type, which toString renders as "##".
		return this.toString().equals(UKNOWN_CARD);
	}

	/**
	 * Turns card to string in the following format: [{S|C|D|H}{A|2..9|0|J|Q|K}]|"##"|"YY"
	 * @return string that refers to the card type
	 */
	public String toString() {
		String result;
		if (type == CardModel.TYPE_VOID) {
			result = UKNOWN_CARD;
		} else if (type == CardModel.TYPE_JOKER) {
			result = JOKER;
		} else {
			// Inverse of fromString: type 18 gives i = 13, so suit 'C' and rank 'A'.
			int i = type - 5;
			StringBuffer s = new StringBuffer();
			s.append(SUITS.charAt(i / RANKS.length()));
			s.append(RANKS.charAt(i % RANKS.length()));
			result = s.toString();
		}
		return result;
	}
	
	/**
	 * Checks if both cards have the same type
	 * @return true if the types are equal
	 */
	public boolean equals(Card card){
		// Overloads rather than overrides Object.equals, so collections still compare by identity.
		// A null argument throws.
		return (type == card.type);
	}

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime() {
        openTime = System.currentTimeMillis();
    }

    public boolean needReconect(){
        // True only while the card is still closed and more than TIME_TO_UPDATE ms have passed
        // since setOpenTime.
        boolean doIt = (System.currentTimeMillis() - openTime > TIME_TO_UPDATE);

        if(doIt && isClose){
            return true;
        }else{
            return false;
        }
    }

}
