package com.torvitec.pyramids.game.model;

public class CardModel {

	public static final int CARDS_IN_PYRAMIDS = 28;
	public static final int CARDS_NUMBER = 54;
	public static final int DECK_SIZE = 24;
	public static final int TYPES_NUMBER = 36;
	public static final int TILES_PER_TYPE = 4;
	public static final int TILES_NUMBER = TYPES_NUMBER * TILES_PER_TYPE;

	public static final int TYPE_JOKER = 0;
	public static final int TYPE_CLOSE = 1;
	public static final int TYPE_VOID = 2;
	public static final int TYPE_SMALL_DECK = 3;

	private int cardsCount;  //количество карт в пирамидах

	private int discardSize = 0; //дублируем информацию ( количество карт в discard )
	private Card[] discard;//сброс
	private boolean wild = true; //можно использовать колоду больше одного раза
	private int deckLeft = 2;
	private int stockSize = DECK_SIZE;

	private Card[] pyramids;
	
	private boolean block = false;
	/**
	 * Maps a position in the DEAL string to a pyramids array slot, filling the array from the end.
	 * With 28 cards, positions 0..18 go to 27..9, then 21,22 to 8,7; 24,25 to 6,5; 27,28 to 4,3;
	 * 31 to 2; 34 to 1; 37 to 0.
	 */
	public int pyramidIndexToArrayIndex(int index) {
		int arrIndex;
		if (index < 19) arrIndex = cardsCount - 1 - index;
		else {
			// Integer division groups every three positions past 20 into a level. The first two
			// levels step back by one slot, later ones by two.
			int level = (index - 20) / 3;
			int i = -2;
			for (int k = 0; k < level; k++)
				if (k < 2) i--;
				else i -= 2;
			arrIndex = cardsCount - 1 - (i + index);
		}
		return arrIndex;
	}

	/**
	 * Reads the cards model from string
	 * @param s string given to fill the model
	 * @return filled model
	 */
	public static CardModel fromString(String s){
		CardModel model = new CardModel();
		model.cardsCount = CARDS_IN_PYRAMIDS;
		model.pyramids = new Card[model.cardsCount];
		
		// Reads two characters per position. A shorter string leaves the remaining slots null, and
		// "--" also leaves its slot null.
		for (int i = 0; i < s.length()/2; i++) {
			// These positions have no slot of their own and would collide: 19 maps to slot 10,
			// which position 17 already fills.
			if (i == 19 || i == 20 || i == 23 || i == 26 || i == 29 || i == 30 || i == 32 || i == 33 || i == 35 || i == 36 || i == 38 || i == 39)
				continue;
			String subs = s.substring(i * 2, (i + 1) * 2);
			model.pyramids[model.pyramidIndexToArrayIndex(i)] = Card.fromString(subs);
		}

		// Sized for all 54 cards; adding beyond that throws.
		model.discard = new Card[CARDS_NUMBER];
		return model;
	}

	/**
	 * @return card at position <code>i</code>
	 */
	public Card getCard(int i) {
		return pyramids[i];
	}
	
	/**
	 * Fills the current model with the data of <code>newModel</code>
	 */
	public void changeModel(CardModel newModel) {
		pyramids = newModel.pyramids;
		cardsCount = newModel.cardsCount;
		discard = newModel.discard;
		// The counter restarts at zero while the discard array is shared with newModel rather than
		// copied. Wild and block are kept, and each call uses up one deck.
		discardSize = 0;
		stockSize = newModel.stockSize;
		deckLeft--;
	}
	
	/**
	 * Sets the type of the card at position <code>i</code> to the type of <code>card</code>
	 */
	public void setCardType(int i, Card card){
		pyramids[pyramidIndexToArrayIndex(i)].setType(card.getType());
	}
	
	/**
	 * Checks if card at the position <code>index</code> is free
	 * @param index
	 * @return true, if card at position <code>index</code> is free
	 */
	public boolean isCardFreeAt(int index){
		// index is an array slot. Slots 0..17 are free when both covering slots are empty. For
		// example, slot 0 is covered by 3 and 4, slot 9 by 18 and 19, and slot 17 by 26 and 27.
		boolean isFree = true;
		Card card = pyramids[index];
		// cards of the bottom row are always free while they lie on the board
		if (index <= 17 || card == null) {
			if (index < 4) {
				if (pyramids[index * 2 + 3] != null || pyramids[index * 2 + 4] != null)
					isFree = false;
			} else if (index < 6) {
				if (pyramids[index * 2 + 2] != null || pyramids[index * 2 + 3] != null)
					isFree = false;
			} else if (index < 8) {
				if (pyramids[index * 2 + 1] != null || pyramids[index * 2 + 2] != null)
					isFree = false;
			} else if (index < 10) {
				if (pyramids[index * 2 + 1] != null || pyramids[index * 2] != null)
					isFree = false;
			} else if (index < 18) {
				if (pyramids[index + 9] != null || pyramids[index + 10] != null)
					isFree = false;
			} else {
				// An empty bottom-row slot is never free.
				isFree = false;
			}
		}
		return isFree;
	}
	
	/**
	 * Removes the card at the position <code>i</code> from the pyramids
	 * @param i
	 */
	public void removeCardFromPyramids(int i){
		pyramids[i] = null;
	}
	
	/**
	 * Checks if move in pyramids that concerns the card at the position <code>i</code> is possible
	 * @param i
	 * @return true if move is possible
	 */
	public boolean isPosibleMove(int i){
		boolean isPossible = false;
		// No move is possible while blocked. An empty discard or a closed target card also rule it
		// out.
		if(!block){
			Card lastDiscard = getLastCardInDiscard();
			if(lastDiscard != null){
				Card card = pyramids[i];
				if(!card.isClose()){
					if(lastDiscard.getType() == CardModel.TYPE_JOKER)
						isPossible = true;
					else{
						// Ranks come out as A=1 .. Q=12, K=0, across suits. SK (type 17) against
						// SA (type 5) gives diff 1, and diff 12 pairs Q with K.
						int diff = Math.abs(((lastDiscard.getType() - 4) % 13) - ((card.getType() - 4) % 13));
						if(diff == 1 || diff == 12)
							isPossible = true;
					}
				}
			}
		}
		return isPossible;
	}
	
	/**
	 * Puts the card <code>card</code> at the position <code>i</code> in the pyramids array
	 * @param card
	 * @param i
	 * @return position in the array
	 */
	public int setCard(Card card, int i) {
		int arrIndex = pyramidIndexToArrayIndex(i);
		// Returns CARDS_IN_PYRAMIDS as a sentinel when the slot is out of range or already
		// occupied; the card is not placed.
		if(!(arrIndex < CARDS_IN_PYRAMIDS) || pyramids[arrIndex] != null) return CARDS_IN_PYRAMIDS;
		pyramids[arrIndex] = card;
		return arrIndex;
	}
	
	/**
	 * Deletes the last card in the discard
	 */
	public void deleteLastCardInDiscard() {
		// No-op on an empty discard.
		if(getLastCardInDiscard() != null){
			discard[discardSize - 1] = null;
			discardSize--;
		}
	}
	
	/**
	 * @return count of cards in the pyramids if the game board
	 */
	public int countTilesOnBoard(){
		int count = 0;
		for(int i = 0; i < pyramids.length; i++)
			if(pyramids[i] != null)
				count++;
		return count;
	}
	
	/**
	 * @return count of places in the pyramids of the game board
	 */
	public int getBoardLength(){
		return cardsCount;
	}
	/**
	 * This method makes all the cards on the board close
	 */
	public void makeClose() {
		for (int i = 0; i < pyramids.length; i++) 
			if (pyramids[i] != null)
				pyramids[i].setClose(true);
	}
	
	/**
	 * Adds a card to the discard
	 * @param card
	 */
	public void addCardsToDiscard(Card card){
		discard[discardSize] = card;
		discardSize++;
	}
	
	/**
	 * @return the Discard Size
	 */
	public int getDiscardSize(){
		return discardSize;
	}

	public int getStockSize() {
		return stockSize;
	}
	
	public void setStockSize(int stockSize) {
		this.stockSize = stockSize;
	}
	
	public void stockDecrease(){
		this.stockSize--;
	}
	
	/**
	 * @return 'true' if possible reusing deck more than one times, otherwise returns 'false'
	 */
	public boolean isWild(){
		return wild;
	}
	
	public void block(){
		block = true;
	}

	public void unblock(){
		block = false;
	}

	public boolean isBlocked(){
		return block;
	}

	public int getDeckLeft(){
		return deckLeft;
	}

	public void setDeckLeft(int n){
		deckLeft = n;
	}

	public void setWild(boolean value){
		wild = value;
	}
	
	public int openDeck(){
		// Pre-decrement: with deckLeft 2, the first call returns 1.
		return --deckLeft;
	}

	/**
	 * @param i - position in the discard
	 * @return card at position <code>i</code>
	 */
	public Card getDiscardCard(int i){
		return discard[i];
	}
	
	/**
	 * @param card
	 * @return position of the card <code>card</code> in the pyramids  array
	 */
	public int getCardPositionInPyramids(Card card){
		int result = -1;
		// Matches by type through Card.equals and returns the first such slot, or -1.
		for(int i = 0; i < pyramids.length; i++)
			if(pyramids[i] != null)
				if(card.equals(pyramids[i])){
					result = i;
					break;
				}
		return result;
	}
	
	/**
	 * @return last card in discard
	 */
	public Card getLastCardInDiscard(){
		return discardSize == 0 ? null : discard[discardSize - 1];
	}
}
