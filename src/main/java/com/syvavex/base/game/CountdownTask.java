package com.syvavex.base.game;

import android.view.View;

import com.syvavex.base.ResourceIds;

final class CountdownTask implements Runnable {
	final ResultsActivity resultsActivity;

	CountdownTask(ResultsActivity activity) {
		resultsActivity = activity;
	}

	public final void run() {
		// Tick.
		if (resultsActivity.lastTick != 0) {
			// Subtracts real elapsed time rather than 200 ms, so late ticks do not stretch the
			// countdown.
			resultsActivity.remainingMillis -= System.currentTimeMillis() - resultsActivity.lastTick;
		}

		// Schedule next tick while time remains.
		if (resultsActivity.remainingMillis > 0) {
			// Ticks stop once time runs out. That last run still updates the view below.
			ResultsActivity.handler.postDelayed(resultsActivity.countdownTask, 200);
		}
		// Rounds up: 4001 ms shows 5 and 1 ms shows 1. A late last tick can give a negative number.
		int sec = (int) Math.ceil(resultsActivity.remainingMillis / 1000f);

		// Show countdown or close button.
		if (sec <= 0) {
			resultsActivity.countdownView.setVisibility(View.INVISIBLE);
			resultsActivity.closeButton.setVisibility(View.VISIBLE);
		}
		else {
			String text = String.format(resultsActivity.getString(ResourceIds.results_countdown_format), sec);
			resultsActivity.countdownView.setText(text);
		}
		resultsActivity.lastTick = System.currentTimeMillis();
	}
}
