package com.syvavex.base.tcp;

final class SocketConnectedTask implements Runnable
{
	final SocketThread owner;

	SocketConnectedTask(SocketThread socketthread)
	{
		super();
		owner = socketthread;
	}

	@Override
	public final void run()
	{
		owner.owner.login();
	}
}
