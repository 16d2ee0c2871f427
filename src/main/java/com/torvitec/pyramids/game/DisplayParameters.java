package com.torvitec.pyramids.game;

import com.sebbia.utils.DIPConvertor;

/**
 * Turns the board's design sizes into screen pixels. Static, because the board's sizes are set in
 * static initialisers.
 */
public class DisplayParameters {

	public static int scale(int size) {
		return DIPConvertor.dptopx(size);
	}
}
