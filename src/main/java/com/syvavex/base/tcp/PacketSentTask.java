/*
 * Runnable that calls shutdown on the owner of the socket handler's owner.
 */
package com.syvavex.base.tcp;

final class PacketSentTask implements Runnable
{
	final SocketHandler handler;

	PacketSentTask(SocketHandler handler)
	{
		super();
		this.handler = handler;
	}

	@Override
	public final void run()
	{
		handler.owner.owner.shutdown();
	}
}
