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

	/**
	 * Stops once no socket thread is left to ask. A new connection's login replaces this task
	 * without cancelling it, so it must not outlive the client's shutdown.
	 */
	@Override
	public final void run() {
		SocketThread sender = TcpClient.getInstance().sender;
		if (sender == null || sender.handler == null) {
			return;
		}
		sender.handler.sendEmptyMessage(SocketThread.MSG_PING);
		handler.postDelayed(this, INTERVAL_MS);
	}
}
