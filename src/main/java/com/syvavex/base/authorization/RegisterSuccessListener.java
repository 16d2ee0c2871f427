/*
 * After a successful registration, pressing OK logs in with the username and password still in the
 * signup fields, by running a LoginTask with its progress display enabled.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class RegisterSuccessListener implements DialogInterface.OnClickListener {
	/**
	 * Parent task
	 */
	final RegisterTask task;
	
	RegisterSuccessListener(RegisterTask r) {
		task = r;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		LoginTask loginTask;
		loginTask = new LoginTask(task.activity, task.activity.usernameField.getText().toString(), task.activity.passwordField.getText().toString());
		loginTask.enableProgress();
		loginTask.execute();
	}
}
