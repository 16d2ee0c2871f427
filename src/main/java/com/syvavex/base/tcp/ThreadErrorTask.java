/*
 * Posts a socket-thread setup or loop failure to TcpClient.handleConnectionError via the main
 * handler.
 */
package com.syvavex.base.tcp;

final class ThreadErrorTask implements Runnable
{
	final SocketThread owner;
	final Exception error;

	ThreadErrorTask(SocketThread thread, Exception error)
	{
		super();
		owner = thread;
		this.error = error;
	}

	@Override
	public final void run()
	{
		owner.owner.handleConnectionError(error);
	}
}
