/*
 * Runnable that calls refresh on its TourneyManager, on whatever thread runs it.
 */
package com.syvavex.base.tcp;

final class RefreshOnMainTask implements Runnable
{
    final TourneyManager owner;

    RefreshOnMainTask(TourneyManager manager)
    {
        this.owner = manager;
    }

    @Override
    public final void run()
    {
        this.owner.refresh();
    }
}
