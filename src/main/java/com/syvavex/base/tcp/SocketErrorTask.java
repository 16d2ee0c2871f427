/*
 * Passes an exception caught in SocketHandler to TcpClient.handleConnectionError by way of the
 * main handler.
 */
package com.syvavex.base.tcp;

final class SocketErrorTask implements Runnable
{
	final SocketHandler handler;
	final Exception error;

	SocketErrorTask(SocketHandler handler, Exception error)
	{
		super();
		this.handler = handler;
		this.error = error;
	}

	@Override
	public final void run()
	{
		handler.owner.owner.handleConnectionError(error);
	}
}
