package com.syvavex.base.tcp;

/**
 * Types of the packets the client sends. Outgoing packets have no frame: the type byte, then the
 * fields.
 */
public enum PacketType {
	LOGIN(1),
	QUIT(2),
	TABLE_LEAVE(3),
	PLAY(4),
	ALIVE(5),
	MOVE(6),
	TABLE_OP(7),
	FINGER(8),
	LAG(9),
	SERVICE(10),
	PING(11),
	GAME(16);

	public final int code;
	/**
	 * The packet of this type with no fields, ready to write.
	 */
	final byte[] packet;

	private PacketType(int code) {
		this.code = code;
		this.packet = new byte[] {(byte) code};
	}

	static PacketType fromByte(byte code) {
		for (PacketType type : values()) {
			if (type.code == code) {
				return type;
			}
		}
		return null;
	}
}
