package com.syvavex.base.tcp;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The options of the player's table, from the TABLE_OPT packet: the time limit (u16 minutes) and
 * the number of reshuffles (u8).
 */
public final class TableOptions {
	public int timeLimitMinutes;
	public int maxReshuffles;

	TableOptions(DataInputStream dis) throws IOException {
		timeLimitMinutes = dis.readUnsignedShort();
		maxReshuffles = dis.readUnsignedByte();
	}
}
