/*
 * Describes one tournament offer by type, template id and entry fee, built from server JSON
 * through create, which picks a subclass by type. It also keeps the player's last joined
 * tournament in shared preferences plus a serialized file, so findLastPlayed can return it in a
 * later session while its time remains. The game state and its listeners are transient: after
 * deserialization both are null and are rebuilt lazily by getGameState and addStateListener.
 */
package com.syvavex.base.tcp;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.game.model.BaseGameState;
import com.sebbia.utils.Log;
import com.sebbia.utils.Serializer;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class Tournament
    implements Serializable, Comparable
{
    private static final long serialVersionUID = 1L;
    private long startTime;
    private TournamentType type;
    private int templateId;
    private Money entryFee;
    private transient BaseGameState gameState;
    private transient LinkedList<StateResetListener> stateListeners;
    /**
     * Created when the class loads, so the application instance must already exist by then.
     */
    public static SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences("last_tournament", Context.MODE_PRIVATE);

    public int compareTo(Object other)
    {
        Tournament otherTournament = (Tournament)other;
        // Orders by type first, then by entry fee; compareOrder computes the same order.
        int i = this.type.compareTo(otherTournament.type);
        if (i == 0)
            i = this.entryFee.compareMoney(otherTournament.entryFee);
        return i;
    }

    public static final Tournament findLastPlayed(String login)
    {
        Tournament tournament = null;
        Log.d("Trying to find last played tournament for player " + login);
        // Logins compare case-insensitively, and a record saved for another user is ignored, not
        // cleared.
        if (prefs.getString("user_login", "").equalsIgnoreCase(login))
        {
            long joinDate = prefs.getLong("join_date", 0L);
            long now = new Date().getTime();
            long timeRemaining = prefs.getLong("time_remaining", 0L);
            // Times are milliseconds since the epoch: a record saved with time_remaining 600000 is
            // used for ten minutes after saving.
            if (now - joinDate < timeRemaining)
            {
                Log.d("Found last played tournament for user " + login + ", reconnectiong");
                tournament = (Tournament)Serializer.restoreFromFile("tournament");
            }
            else
            {
                Log.d("Last played tournament for user " + login + " has expired, joinDate: " + joinDate + " time remaining: " + timeRemaining);
            }
        }
        else
        {
            Log.d("No records about last played tournament for player " + login);
        }
        return tournament;
    }

    public static final void saveLastPlayed(String login, Tournament tournament, long timeRemaining)
    {
        Log.d("Saving last played tournament for user: " + login + " time remaining: " + timeRemaining);
        // A null tournament clears every key in this preferences file; the serialized tournament
        // file is left in place.
        if (tournament == null)
        {
            prefs.edit().clear().commit();
        }
        else
        {
            // commit writes synchronously before the object file is written, and the timestamp
            // taken here starts the remaining-time window.
            prefs.edit().putLong("join_date", new Date().getTime()).putString("user_login", login).putLong("time_remaining", timeRemaining).commit();
            Serializer.serializeToFile(tournament, "tournament");
        }
    }

    public static Tournament create(TournamentType tournamentType, JSONObject json)
        throws JSONException
    {
        Tournament tournament;
        // Only the progressive and limited-entry types, each with its bonus variant, are built;
        // any other type throws.
        if ((tournamentType == TournamentType.PROGRESSIVE_TABLE) || (tournamentType == TournamentType.PROGRESSIVE_BONUS_TABLE))
            tournament = new JackpotTournament(tournamentType, json);
        else if ((tournamentType == TournamentType.LIMITED_ENTRY_TABLE) || (tournamentType == TournamentType.LIMITED_ENTRY_BONUS_TABLE))
            tournament = new LimitedEntryTournament(tournamentType, json);
        else
            throw new RuntimeException("No implemented for type " + tournamentType);
        return tournament;
    }

    protected Tournament(TournamentType tournamentType, JSONObject json)
        throws JSONException
    {
        this.type = tournamentType;
        this.templateId = json.getInt("TMPL_ID");
        this.entryFee = new Money(json.getString("EntryFee"));
    }

    /**
     * Builds a limited-entry offer without JSON, with the bonus flag choosing the bonus variant.
     */
    private Tournament(int templateId, Money entryFee, boolean bonus)
    {
        this.type = bonus ? TournamentType.LIMITED_ENTRY_BONUS_TABLE : TournamentType.LIMITED_ENTRY_TABLE;
        this.templateId = templateId;
        this.entryFee = entryFee;
    }

    final void resetGameState()
    {
        // Going through getGameState guarantees an old state exists to reset and pass on, even if
        // none was built yet.
        BaseGameState oldState = getGameState();
        oldState.resetState();
        // The new state is stored before listeners run, so a listener calling getGameState already
        // sees it.
        BaseGameState newState = this.gameState = BaseGameFactory.getInstance().createGameState(this);
        if (this.stateListeners != null)
            for (StateResetListener listener : this.stateListeners)
                listener.onStateReset(oldState, newState);
    }

    public final BaseGameState getGameState()
    {
        // Lazy creation also covers tournaments restored from file, whose transient state field is
        // null.
        if (this.gameState == null)
            this.gameState = BaseGameFactory.getInstance().createGameState(this);
        return this.gameState;
    }

    private int compareOrder(Tournament other)
    {
        int i = this.type.compareTo(other.type);
        if (i == 0)
            i = this.entryFee.compareMoney(other.entryFee);
        return i;
    }

    public final TournamentType getType()
    {
        return this.type;
    }

    public final int getTemplateId()
    {
        return this.templateId;
    }

    public final Money getEntryFee()
    {
        return this.entryFee;
    }

    public String toString()
    {
        return "type=" + this.type + ", templateId=" + this.templateId + ", entryFee=" + this.entryFee;
    }

    public final long getStartTime()
    {
        return this.startTime;
    }

    public final void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public final void addStateListener(StateResetListener listener)
    {
        if (this.stateListeners == null)
            this.stateListeners = new LinkedList();
        this.stateListeners.add(listener);
    }

    public final void removeStateListener(StateResetListener listener)
    {
        // Creating the list here lets a removal before any add go ahead without a null check.
        if (this.stateListeners == null)
            this.stateListeners = new LinkedList();
        this.stateListeners.remove(listener);
    }
}
