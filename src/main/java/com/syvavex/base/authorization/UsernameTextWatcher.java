/*
 * Schedules username availability checks as the user types. Only afterTextChanged acts: empty text
 * cancels any pending check and shows the gray hint, and changed non-empty text replaces the
 * pending updateRunnable on the UI handler.
 */
package com.syvavex.base.authorization;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.syvavex.base.ResourceIds;

final class UsernameTextWatcher implements TextWatcher {
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Last remembered text
	 */
	String lastText;
	
	/**
	 * Creates new watcher
	 * @param a parent activity
	 */
	UsernameTextWatcher(SignupActivity a) {
		activity = a;
		lastText = null;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 0) {
			activity.uiHandler.removeCallbacks(activity.updateRunnable);
			activity.errorLabel.setText(activity.getResources().getString(ResourceIds.nameHint));
			activity.errorLabel.setTextColor(Color.DKGRAY);
		} else if (!s.toString().equals(lastText) ) {
			activity.uiHandler.removeCallbacks(activity.updateRunnable);
			activity.uiHandler.post(activity.updateRunnable);
		}
		lastText = s.toString();
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
}
