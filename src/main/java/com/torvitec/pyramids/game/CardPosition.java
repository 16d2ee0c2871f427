package com.torvitec.pyramids.game;

/**
 * Position of a card on the table; without a size it takes the card size.
 */
public class CardPosition extends Position {

	public static final int WIDTH = DisplayParameters.scale(68);
	public static final int HEIGHT = DisplayParameters.scale(96);

	public CardPosition(float x, float y) {
		this(x, y, 0);
	}

	public CardPosition(float x, float y, float angle) {
		super(x, y, WIDTH, HEIGHT, angle);
	}

	public CardPosition(float x, float y, float w, float h) {
		super(x, y, w, h, 0);
	}
}
