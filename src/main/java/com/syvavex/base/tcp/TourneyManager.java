/*
 * Enum singleton that caches the tournament list parsed from server key-value data. load reads
 * either a nested tourneys JSON object or four top-level JSON array strings, then records the load
 * time. isExpired reports a stale cache after five minutes unless a load is in progress. refresh
 * starts a TournamentUpdateTask on the main thread, moving there first if called from another
 * thread, and the loading flag keeps a second refresh from starting another task.
 */
package com.syvavex.base.tcp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TourneyManager enum is singleton class which manages all available tournaments.
 */

public enum TourneyManager {
    INSTANCE;
    /**
     * 300 * 1000 ms is five minutes.
     */
    private static final long CACHE_TIMEOUT_MS = 300 * 1000;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0, so isExpired is true until the first successful load.
     */
    private long lastLoadTime;
    private List<Tournament> tourneys = new ArrayList<>();
    boolean loading;
    List<TournamentObserver> listeners = new ArrayList<>();

    public static TourneyManager getInstance() {
        return INSTANCE;
    }

    private static List<Tournament> parseTourneys(TournamentType type, JSONArray array) throws JSONException {
        final List<Tournament> tourneys = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            tourneys.add(Tournament.create(type, array.getJSONObject(i)));
        }
        return tourneys;
    }

    public final void load(Map<String, String> source) throws JSONException {
        // The list is built locally and swapped in only after all four arrays parse. A
        // JSONException therefore leaves the previous list and lastLoadTime unchanged.
        final List<Tournament> list = new ArrayList<>();
        // Nested form: a JSON object string under tourneys that holds four arrays. getJSONArray
        // throws if any of the four keys is missing.
        if (source.containsKey("tourneys")) {
            final JSONObject tourneys = new JSONObject(source.get("tourneys"));
            list.addAll(parseTourneys(TournamentType.PROGRESSIVE_BONUS_TABLE, tourneys.getJSONArray("progressive_bonus")));
            list.addAll(parseTourneys(TournamentType.PROGRESSIVE_TABLE, tourneys.getJSONArray("progressive")));
            list.addAll(parseTourneys(TournamentType.LIMITED_ENTRY_BONUS_TABLE, tourneys.getJSONArray("limited_entry_bonus")));
            list.addAll(parseTourneys(TournamentType.LIMITED_ENTRY_TABLE, tourneys.getJSONArray("limited_entry")));
        } else {
            // Flat form: each type's array is its own JSON string keyed by the type name. Both
            // forms append the types in the same order.
            list.addAll(parseTourneys(TournamentType.PROGRESSIVE_BONUS_TABLE, new JSONArray(source.get("PROGRESSIVE_BONUS_TABLE"))));
            list.addAll(parseTourneys(TournamentType.PROGRESSIVE_TABLE, new JSONArray(source.get("PROGRESSIVE_TABLE"))));
            list.addAll(parseTourneys(TournamentType.LIMITED_ENTRY_BONUS_TABLE, new JSONArray(source.get("LIMITED_ENTRY_BONUS_TABLE"))));
            list.addAll(parseTourneys(TournamentType.LIMITED_ENTRY_TABLE, new JSONArray(source.get("LIMITED_ENTRY_TABLE"))));
        }

        lastLoadTime = System.currentTimeMillis();
        this.tourneys = list;
    }

    public final boolean isExpired() {
        // Loaded at t=1,000,000 ms, the cache counts as expired after t=1,300,000 ms. It never
        // counts as expired while loading, however old it is.
        return !isLoading() && System.currentTimeMillis() - lastLoadTime > CACHE_TIMEOUT_MS;
    }

    private boolean isLoading() {
        return loading;
    }

    public final List<Tournament> getTourneys() {
        // Read-only view of the current list. load replaces the list instead of changing it, so a
        // view taken earlier keeps showing the old tournaments.
        return Collections.unmodifiableList(tourneys);
    }

    public final void refresh() {
        // Calls from other threads are reposted to the main thread, so the loading check and set
        // both happen there.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(new RefreshOnMainTask(this));
        } else if (!loading) {
            // Set before execute and not cleared here, so later refreshes start nothing until
            // loading is reset.
            loading = true;
            new TournamentUpdateTask(this).execute();
        }
    }

    public final void addListener(TournamentObserver listener) {
        // Duplicates are allowed, and removeListener drops only the first matching entry.
        listeners.add(listener);
    }

    public final void removeListener(TournamentObserver listener) {
        listeners.remove(listener);
    }
}
