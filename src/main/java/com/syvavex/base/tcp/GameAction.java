package com.syvavex.base.tcp;

/**
 * Actions of the PLAY packet; the same codes are the reasons of the WIN packet.
 */
public enum GameAction {
	START(0),
	GET_DICE(1),
	ABORT(2);

	public final int code;

	private GameAction(int code) {
		this.code = code;
	}
}
