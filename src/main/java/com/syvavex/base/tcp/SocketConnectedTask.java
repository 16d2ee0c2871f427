/*
 * Runnable that calls login on the owner of its SocketThread when run.
 */
package com.syvavex.base.tcp;

final class SocketConnectedTask implements Runnable
{
	final SocketThread owner;

	SocketConnectedTask(SocketThread thread)
	{
		super();
		owner = thread;
	}

	@Override
	public final void run()
	{
		owner.owner.login();
	}
}
