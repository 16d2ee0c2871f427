/*
 * Holds one tournament and the main hall screen it belongs to, so each tap on the view this
 * listener is set on asks that screen to join that tournament.
 */
package com.syvavex.base.mainhall;

import android.view.View;

import com.syvavex.base.tcp.Tournament;

final class TournamentClickListener implements View.OnClickListener {
    final MainHallActivity activity;
    final Tournament tournament;

    TournamentClickListener(MainHallActivity activity, Tournament tournament) {
        this.activity = activity;
        this.tournament = tournament;
    }

    @Override
    public final void onClick(View view) {
        activity.joinTournament(tournament);
    }
}
