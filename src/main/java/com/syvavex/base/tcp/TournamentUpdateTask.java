/*
 * Fetches the tournament list for the configured game from the server on a background thread and
 * hands the result to the owning manager on the UI thread. doInBackground sends the request and
 * returns null on any failure. onPostExecute clears the owner's loading flag, loads the map into
 * the owner and tells each registered observer. The private helpers repeat the same request and
 * apply steps outside the AsyncTask callbacks.
 */
package com.syvavex.base.tcp;

import android.os.AsyncTask;

import com.syvavex.base.GameConfig;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class TournamentUpdateTask extends AsyncTask
{
    final TourneyManager owner;

    TournamentUpdateTask(TourneyManager manager)
    {
        this.owner = manager;
    }

    /**
     * Exceptions are caught and logged here, so a failed request reaches onPostExecute as a null
     * result rather than an exception.
     */
    protected final Object doInBackground(Object[] params)
    {
        try
        {
            HashMap requestParams = new HashMap();
            // The game id goes as a decimal string under the key gameid, the request's only
            // parameter.
            requestParams.put("gameid", Integer.toString(GameConfig.getInstance().getGameId()));
            return ServerApi.sendRequest("arc_tourneys", requestParams);
        }
        catch (Exception e)
        {
            if (Log.LOG_ENABLED)
            {
                Log.e("Cannot update tournaments");
                e.printStackTrace();
            }
        }
        return null;
    }

    protected final void onPostExecute(Object result)
    {
        Map tournaments = (Map)result;
        // Cleared first so the flag is false on every path, including failures.
        this.owner.loading = false;
        if (tournaments == null)
        {
            resetTournaments();
        }
        else
        {
            // An exception from load or from any observer ends the loop, so later observers are
            // not told, and resetTournaments runs instead.
            try
            {
                this.owner.load(tournaments);
                Iterator iterator = this.owner.listeners.iterator();
                while (iterator.hasNext())
                    ((TournamentObserver)iterator.next()).onTournamentsUpdated();
            }
            catch (Exception e)
            {
                if (Log.LOG_ENABLED)
                {
                    Log.e("Cannot parse tournaments");
                    e.printStackTrace();
                }
                resetTournaments();
            }
        }
    }

    protected final void onPreExecute()
    {
        // Walks the listeners without notifying any of them
        Iterator iterator = this.owner.listeners.iterator();
        while (iterator.hasNext())
            iterator.next();
    }

    private static Map<String, String> fetchTournaments()
    {
        // Starts as null so any failure in the request falls through to a null return.
        Map response = null;
        try
        {
            HashMap requestParams = new HashMap();
            requestParams.put("gameid", Integer.toString(GameConfig.getInstance().getGameId()));
            response = ServerApi.sendRequest("arc_tourneys", requestParams);
        }
        catch (Exception e)
        {
            if (Log.LOG_ENABLED)
            {
                Log.e("Cannot update tournaments");
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * Mirrors onPostExecute step for step, using notifyListeners for the observer loop.
     */
    private void applyTournaments(Map<String, String> tournaments)
    {
        this.owner.loading = false;
        if (tournaments == null)
        {
            resetTournaments();
        }
        else
        {
            try
            {
                this.owner.load(tournaments);
                notifyListeners();
            }
            catch (Exception e)
            {
                if (Log.LOG_ENABLED)
                {
                    Log.e("Cannot parse tournaments");
                    e.printStackTrace();
                }
                resetTournaments();
            }
        }
    }

    private void notifyListeners()
    {
        Iterator iterator = this.owner.listeners.iterator();
        while (iterator.hasNext())
            ((TournamentObserver)iterator.next()).onTournamentsUpdated();
    }

    private void resetTournaments()
    {
        // Walks the listeners without notifying any of them
        Iterator iterator = this.owner.listeners.iterator();
        while (iterator.hasNext())
            iterator.next();
    }
}
