package com.syvavex.base.tcp;

/**
 * What a player does at a table.
 */
public enum RoomAction {
	LEAVE(0),
	PLAY(1);

	public final int code;

	private RoomAction(int code) {
		this.code = code;
	}
}
