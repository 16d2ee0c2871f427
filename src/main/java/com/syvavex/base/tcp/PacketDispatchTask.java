package com.syvavex.base.tcp;

import com.sebbia.utils.Log;

import java.io.DataInputStream;
import java.io.IOException;

final class PacketDispatchTask implements Runnable
{
	final SocketThread owner;
	final IncomingPacketType type;
	final DataInputStream stream;

	 PacketDispatchTask(SocketThread socketthread, IncomingPacketType incomingpackettype, DataInputStream datainputstream)
    {
        super();
        owner = socketthread;
        type = incomingpackettype;
        stream = datainputstream;
    }

    @Override
    public final void run()
    {
        try {
            switch (type)
            {
			case YOU_ARE:
                TcpClient.access$7200(owner.owner, stream);
				break;

			case ERROR:
				owner.owner.handleError(stream);
				break;

			case JOIN:
                TcpClient.access$9600();
				break;

			case LEAVE:
                TcpClient.access$9800();
				break;

			case TABLE_OPT:
                TcpClient.access$7900(owner.owner, stream);
				break;

			case TABLE_PLAYER:
                TcpClient.access$11100(owner.owner, stream);
				break;

			case MESSAGE:
                TcpClient.access$9900();
				break;

			case TABLE_LEAVE:
                TcpClient.access$10000();
				break;

			case TABLE_OWN:
                TcpClient.access$10100();
				break;

			case STAT:
                TcpClient.access$10200();
				break;

			case WIN:
                TcpClient.access$8200(owner.owner, stream);
				break;

			case ALIVE:
                TcpClient.access$10300();
				break;

			case TIME:
                TcpClient.access$8400(owner.owner, stream);
				break;

			case PROTOCOL_VERSION:
				TcpClient.access$7400(stream);
				break;

			case INVITE:
				TcpClient.access$10400();
				break;

			case GAME:
                TcpClient.access$8600(owner.owner, stream);
				break;

			case MOVE:
				TcpClient.access$10500();
				break;

			case GAME_PROGRESS:
                TcpClient.access$8800(owner.owner, stream);
				break;

			case SCORE:
				TcpClient.access$10600();
				break;

			case COMMAND:
				TcpClient.access$10700();
				break;

			case MONEY:
                TcpClient.access$10800();
				break;

			case LAG:
                TcpClient.access$10900();
				break;

			case DEAL:
                TcpClient.access$11000();
				break;

			case FINGER:
                TcpClient.access$6700();
				break;

			case PLAYER_SWAP:
                TcpClient.access$6800();
				break;

			default:
				Log.w((new StringBuilder()).append("No handler for packet of type: ").append(type.toString()).toString());
				break;
			}
        } catch (IOException e) {
            if (Log.LOG_ENABLED) {
                Log.e("Cannot parse packet of type " + type.toString());
                e.printStackTrace();
            }
        }
        finally {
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
