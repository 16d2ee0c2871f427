/*
 * Restarts the username availability check: each run cancels any task still stored in the
 * activity's nameCheckTask, then creates a new NameAvailabilityTask, stores it there and executes
 * it.
 */
package com.syvavex.base.authorization;

final class NameCheckRunnable implements Runnable {
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Creates runnable
	 * @param a parent activity
	 */
	NameCheckRunnable(SignupActivity a) {
		activity = a;
	}
	
	@Override
	public void run() {
		if (activity.nameCheckTask != null) {
			activity.nameCheckTask.cancel(true);
		}
		activity.nameCheckTask = new NameAvailabilityTask(this);
		activity.nameCheckTask.execute();
	}
}
