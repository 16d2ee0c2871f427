/*
 * Moves the signup form on from the keyboard: a Next or Done action, or an Enter key press, hides
 * the soft keyboard and clicks the year button as if the user had tapped it.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class SubmitOnEditorActionListener implements TextView.OnEditorActionListener {
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Creates new listener
	 * @param a parent activity
	 */
	SubmitOnEditorActionListener(SignupActivity a) {
		activity = a;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // hide keyboard, then click the year button
        if (actionId == EditorInfo.IME_ACTION_NEXT || 
        	actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && 
            (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && 
            (event.getAction() == KeyEvent.ACTION_DOWN))) {
            // event can be null for IME actions, hence the null test; only the key-down of Enter
            // counts, so the matching key-up does not trigger a second click.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from confirmPasswordField, and HIDE_NOT_ALWAYS leaves the
            // keyboard up if it was forced open.
            imm.hideSoftInputFromWindow(activity.confirmPasswordField.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.yearButton.performClick();
            handled = true;
        }
        // true tells TextView the action was consumed; any other action returns false and keeps
        // its default handling.
        return handled;
	}
}
