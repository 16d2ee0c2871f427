package com.syvavex.base.tcp;

final class SocketErrorTask implements Runnable
{
	final SocketHandler handler;
	final Exception error;

	SocketErrorTask(SocketHandler sockethandler, Exception exception)
	{
		super();
		handler = sockethandler;
		error = exception;
	}

	@Override
	public final void run()
	{
		handler.owner.owner.handleConnectionError(error);
	}
}
