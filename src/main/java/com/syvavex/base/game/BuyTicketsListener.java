/*
 * Click handler on the results screen that opens ticket buying through
 * MainHallActivity.buyTickets, passing the results activity.
 */
package com.syvavex.base.game;

import android.view.View;

import com.syvavex.base.mainhall.MainHallActivity;

final class BuyTicketsListener implements View.OnClickListener {
	final ResultsActivity resultsActivity;

	BuyTicketsListener(ResultsActivity activity) {
		resultsActivity = activity;
	}

	public final void onClick(View v) {
		MainHallActivity.buyTickets(resultsActivity);
	}
}
