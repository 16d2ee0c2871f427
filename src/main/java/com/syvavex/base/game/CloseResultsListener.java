/*
 * Click handler that closes the results screen by finishing its activity.
 */
package com.syvavex.base.game;

import android.view.View;

final class CloseResultsListener implements View.OnClickListener {
	final ResultsActivity resultsActivity;

	CloseResultsListener(ResultsActivity activity) {
		resultsActivity = activity;
	}

	public final void onClick(View v) {
		resultsActivity.finish();
	}
}
