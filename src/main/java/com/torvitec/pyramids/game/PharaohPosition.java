package com.torvitec.pyramids.game;

/**
 * Position of one pharaoh part; the size is the part's tile size.
 */
public class PharaohPosition extends Position {

	public static final int PHARAOH_PART_WIDTH = DisplayParameters.scale(36);
	public static final int PHARAOH_PART_HEIGHT = DisplayParameters.scale(31);

	public PharaohPosition(float x, float y) {
		this(x, y, 0);
	}

	public PharaohPosition(float x, float y, float angle) {
		super(x, y, PHARAOH_PART_WIDTH, PHARAOH_PART_HEIGHT, angle);
	}
}
