package com.syvavex.base.authorization;

import android.view.View;

/**
 * Submit only calls the activity's loadImage.
 */
final class SubmitClickListener implements View.OnClickListener {
	
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Creates new click listener
	 * @param a parent activity
	 */
	SubmitClickListener(SignupActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadImage();
	}
}
