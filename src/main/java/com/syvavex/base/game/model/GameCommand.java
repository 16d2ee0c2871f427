package com.syvavex.base.game.model;

/**
 * Commands carried by the game packet (type 16). GEN holds a coded game command, the others text.
 */
public enum GameCommand {
	GEN(0),
	START(1),
	END(2),
	BREAK(3),
	REPEAT(4);

	private final int id;

	private GameCommand(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static GameCommand fromId(int id) {
		for (GameCommand command : values()) {
			if (command.id == id) {
				return command;
			}
		}
		return null;
	}
}
