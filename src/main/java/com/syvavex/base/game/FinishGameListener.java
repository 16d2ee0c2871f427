/*
 * Exit-dialog button handler that ends the current game by calling finishGame on the activity's
 * game state.
 */
package com.syvavex.base.game;

import android.content.DialogInterface;

final class FinishGameListener implements DialogInterface.OnClickListener {
	final BaseGameActivity activity;

	FinishGameListener(BaseGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.state.finishGame();
	}
}
