package com.syvavex.base.tcp;

/**
 * Types of the packets the server sends, each in a frame of a 2-byte length.
 */
public enum IncomingPacketType {
	YOU_ARE(1),
	ERROR(2),
	JOIN(3),
	LEAVE(4),
	TABLE_OPT(5),
	TABLE_PLAYER(6),
	MESSAGE(7),
	TABLE_LEAVE(8),
	TABLE_OWN(9),
	STAT(10),
	WIN(11),
	ALIVE(12),
	TIME(13),
	PROTOCOL_VERSION(14),
	INVITE(15),
	GAME(16),
	MOVE(17),
	GAME_PROGRESS(18),
	SCORE(19),
	COMMAND(20),
	MONEY(21),
	LAG(22),
	DEAL(23),
	FINGER(24),
	PLAYER_SWAP(25);

	public final int code;

	private IncomingPacketType(int code) {
		this.code = code;
	}

	static IncomingPacketType fromCode(int code) {
		for (IncomingPacketType type : values()) {
			if (type.code == code) {
				return type;
			}
		}
		return null;
	}
}
