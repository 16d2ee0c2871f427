/*
 * Listener with one callback, invoked when tournaments are updated.
 */
package com.syvavex.base.tcp;

public interface TournamentObserver
{
    void onTournamentsUpdated();
}
