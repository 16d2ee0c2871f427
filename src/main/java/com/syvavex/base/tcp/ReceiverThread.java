package com.syvavex.base.tcp;

import android.os.Handler;

/**
 * Asks the socket thread to read the waiting packets, every 100 ms until cancelled.
 */
final class ReceiverThread implements Runnable {
	private static final int INTERVAL_MS = 100;
	private Handler handler;

	final void schedule(Handler handler) {
		this.handler = handler;
		handler.post(this);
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
		sender.handler.sendEmptyMessage(SocketThread.MSG_READ);
		handler.postDelayed(this, INTERVAL_MS);
	}
}
