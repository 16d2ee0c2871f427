package com.syvavex.base.tcp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sebbia.utils.Log;

final class SocketHandler extends Handler
{
	final SocketThread owner;

	SocketHandler(SocketThread socketthread)
	{
		super();
		owner = socketthread;
	}

	@Override
	public final void handleMessage(Message message) {
		if (owner.isInterrupted()) {
			Log.v("Stopping socket thread");
			Looper.myLooper().quit();
		} else {
			try {
				switch (message.what) {
				case 4:
					owner.writePacket((byte[])message.obj);
					TcpClient.mainHandler.post(new PacketSentTask(this));
					break;

				case 1:
					owner.readPackets();
					break;

				case 2:
					TcpClient.logPacket(false, (byte[])message.obj);
					Log.d((new StringBuilder()).append("Sending packet of type: ").append(PacketType.fromByte(((byte[])message.obj)[0]).toString()).toString());
					owner.writePacket((byte[])message.obj);
					break;

				case 3:
					owner.sendPing();
					break;

				case 5:
					Log.v("Stopping socket thread");
					Looper.myLooper().quit();
					break;

				default:
					break;
				}
			} catch (Exception exception) {
				TcpClient.mainHandler.post(new SocketErrorTask(this, exception));
			}
		}
	}
}
