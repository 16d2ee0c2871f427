/*
 * Hands one incoming packet to the TcpClient reader for its type. SocketThread.readPackets builds
 * this task with a stream already positioned past the type byte and posts it to
 * TcpClient.mainHandler. Only YOU_ARE, ERROR, TABLE_OPT, TABLE_PLAYER, WIN, TIME,
 * PROTOCOL_VERSION, GAME and GAME_PROGRESS are read; every other listed type is dropped without
 * reading its body.
 */
package com.syvavex.base.tcp;

import com.sebbia.utils.Log;

import java.io.DataInputStream;
import java.io.IOException;

final class PacketDispatchTask implements Runnable
{
	final SocketThread owner;
	final IncomingPacketType type;
	final DataInputStream stream;

	 PacketDispatchTask(SocketThread thread, IncomingPacketType type, DataInputStream stream)
    {
        super();
        owner = thread;
        this.type = type;
        this.stream = stream;
    }

    @Override
    public final void run()
    {
        // An IOException from a reader is logged only when logging is enabled. It is caught here,
        // so it never reaches SocketHandler's error path and the connection stays up.
        try {
            switch (type)
            {
			case YOU_ARE:
                owner.owner.readSessionInfo(stream);
				break;

			case ERROR:
				owner.owner.handleError(stream);
				break;

			case JOIN:
				break;

			case LEAVE:
				break;

			case TABLE_OPT:
                owner.owner.readTableOptions(stream);
				break;

			case TABLE_PLAYER:
                owner.owner.readStartGame(stream);
				break;

			case MESSAGE:
				break;

			case TABLE_LEAVE:
				break;

			case TABLE_OWN:
				break;

			case STAT:
				break;

			case WIN:
                owner.owner.readWin(stream);
				break;

			case ALIVE:
				break;

			case TIME:
                owner.owner.readTime(stream);
				break;

			case PROTOCOL_VERSION:
				TcpClient.readProtocolVersion(stream);
				break;

			case INVITE:
				break;

			case GAME:
                owner.owner.readGamePacket(stream);
				break;

			case MOVE:
				break;

			case GAME_PROGRESS:
                owner.owner.readLoadGame(stream);
				break;

			case SCORE:
				break;

			case COMMAND:
				break;

			case MONEY:
				break;

			case LAG:
				break;

			case DEAL:
				break;

			case FINGER:
				break;

			case PLAYER_SWAP:
				break;

			// Reached only for enum values not listed in a case above.
			default:
				Log.w("No handler for packet of type: " + type.toString());
				break;
			}
        } catch (IOException e) {
            if (Log.LOG_ENABLED) {
                Log.e("Cannot parse packet of type " + type.toString());
                e.printStackTrace();
            }
        }
        finally {
            // The stream wraps an in-memory copy of the packet. It is closed in every case,
            // including dropped types and failed reads.
            try {
                stream.close();
            } catch (Exception e) {
                if (Log.LOG_ENABLED) {
                    Log.e("Cannot close input stream");
                    e.printStackTrace();
                }
            }
        }
    }
}
