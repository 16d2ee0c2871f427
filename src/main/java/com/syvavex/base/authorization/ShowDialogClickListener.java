package com.syvavex.base.authorization;

import android.app.Dialog;
import android.view.View;

/**
 * Shows a dialog that was built beforehand; the same instance is shown again on every click.
 */
final class ShowDialogClickListener implements View.OnClickListener {
	
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Dialog to be shown
	 */
	final Dialog dialog;
	
	/**
	 * Creates new click listener
	 * @param a parent activity
	 * @param d dialog
	 */
	ShowDialogClickListener(SignupActivity a, Dialog d) {
		activity = a;
		dialog = d;
	}
	
	@Override
	public void onClick(View v) {
		dialog.show();
	}
}
