package com.syvavex.base.tcp;

final class PacketSentTask implements Runnable
{
	final SocketHandler handler;

	PacketSentTask(SocketHandler sockethandler)
	{
		super();
		handler = sockethandler;
	}

	@Override
	public final void run()
	{
		handler.owner.owner.shutdown();
	}
}
