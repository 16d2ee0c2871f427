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

	@Override
	public final void run() {
		TcpClient.getInstance().sender.handler.sendEmptyMessage(SocketThread.MSG_READ);
		handler.postDelayed(this, INTERVAL_MS);
	}
}
