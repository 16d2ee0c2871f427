package com.syvavex.base.authorization;

import android.view.View;

/**
 * Only calls the activity's loadCaptcha, which reloads the captcha.
 */
final class ReloadCaptchaClickListener implements View.OnClickListener {
	
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Creates new click listener
	 * @param a parent activity
	 */
	ReloadCaptchaClickListener(SignupActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadCaptcha();
	}
}
