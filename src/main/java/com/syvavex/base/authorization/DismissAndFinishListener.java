package com.syvavex.base.authorization;

import android.content.DialogInterface;

/**
 * Closes the reset screen once the user confirms the success dialog.
 */
final class DismissAndFinishListener implements DialogInterface.OnClickListener {
	
	/**
	 * Parent task
	 */
	final PasswordResetTask task;
	
	/**
	 * Creates new listener
	 * @param t parent task
	 */
	DismissAndFinishListener(PasswordResetTask t) {
		this.task = t;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.activity.finish();
	}
}
