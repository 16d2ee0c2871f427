package com.syvavex.base.tcp;

final class ThreadErrorTask implements Runnable
{
	final SocketThread owner;
	final Exception error;

	ThreadErrorTask(SocketThread socketthread, Exception exception)
	{
		super();
		owner = socketthread;
		error = exception;
	}

	@Override
	public final void run()
	{
		owner.owner.handleConnectionError(error);
	}
}
