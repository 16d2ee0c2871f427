/*
 * Opens the contact-us screen from the password reset screen: each click starts ContactUsActivity
 * with an explicit intent built on the owning activity.
 */
package com.syvavex.base.authorization;

import android.content.Intent;
import android.view.View;

import com.syvavex.base.support.ContactUsActivity;

final class ContactUsClickListener implements View.OnClickListener {
	/**
	 * Owner activity
	 */
	final ResetPasswordActivity activity;
	
	/**
	 * Creates new listener
	 * @param a parent activity
	 */
	ContactUsClickListener(ResetPasswordActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ContactUsActivity.class);
		activity.startActivity(intent);
	}
}
