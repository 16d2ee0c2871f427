package com.syvavex.base.tcp;

import android.os.Handler;

/**
 * Asks the socket thread to send a ping, every 2 s until cancelled. A ping that cannot be written
 * is how a dropped connection is noticed.
 */
final class PingThread implements Runnable {
	private static final int INTERVAL_MS = 2000;
	private Handler handler;

	final void schedule(Handler handler) {
		this.handler = handler;
		handler.postDelayed(this, INTERVAL_MS);
	}

	final void cancel() {
		handler.removeCallbacks(this);
	}

	@Override
	public final void run() {
		TcpClient.getInstance().sender.handler.sendEmptyMessage(SocketThread.MSG_PING);
		handler.postDelayed(this, INTERVAL_MS);
	}
}
