/*
 * Runs on the socket thread's Looper and handles read, send, send-with-notify, ping and quit
 * requests. Any exception while handling a request is posted to the main handler as a
 * SocketErrorTask.
 */
package com.syvavex.base.tcp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sebbia.utils.Log;

final class SocketHandler extends Handler
{
	final SocketThread owner;

	SocketHandler(SocketThread thread)
	{
		super();
		owner = thread;
	}

	@Override
	public final void handleMessage(Message message) {
		// Interrupting the thread does not stop it at once. The looper quits on the next message
		// after the interrupt, and that message is not handled.
		if (owner.isInterrupted()) {
			Log.v("Stopping socket thread");
			Looper.myLooper().quit();
		} else {
			try {
				switch (message.what) {
				case SocketThread.MSG_SEND_NOTIFY:
					owner.writePacket((byte[])message.obj);
					// PacketSentTask is posted only after writePacket returns without throwing.
					TcpClient.mainHandler.post(new PacketSentTask(this));
					break;

				case SocketThread.MSG_READ:
					owner.readPackets();
					break;

				case SocketThread.MSG_SEND:
					TcpClient.logPacket(false, (byte[])message.obj);
					// The first byte of an outgoing packet is its type code.
					Log.d("Sending packet of type: " + PacketType.fromByte(((byte[])message.obj)[0]).toString());
					owner.writePacket((byte[])message.obj);
					break;

				case SocketThread.MSG_PING:
					owner.sendPing();
					break;

				case SocketThread.MSG_QUIT:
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
