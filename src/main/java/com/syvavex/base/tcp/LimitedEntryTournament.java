/*
 * A Tournament of a given type read from JSON, adding nothing to the parent; JSON errors
 * propagate.
 */
package com.syvavex.base.tcp;

import org.json.JSONException;
import org.json.JSONObject;

public final class LimitedEntryTournament extends Tournament
{
    private static final long serialVersionUID = 1L;

    protected LimitedEntryTournament(TournamentType tournamentType, JSONObject json)
        throws JSONException
    {
        super(tournamentType, json);
    }
}
