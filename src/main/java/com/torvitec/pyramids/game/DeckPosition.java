package com.torvitec.pyramids.game;

/**
 * Position of a small deck (a deal still to come); without a size it takes the small deck size.
 */
public class DeckPosition extends Position {

	public static final int SMALL_DECK_WIDTH = DisplayParameters.scale(34);
	public static final int SMALL_DECK_HEIGHT = DisplayParameters.scale(48);

	public DeckPosition(float x, float y) {
		this(x, y, 0);
	}

	public DeckPosition(float x, float y, float angle) {
		super(x, y, SMALL_DECK_WIDTH, SMALL_DECK_HEIGHT, angle);
	}

	public DeckPosition(float x, float y, float w, float h) {
		super(x, y, w, h, 0);
	}
}
