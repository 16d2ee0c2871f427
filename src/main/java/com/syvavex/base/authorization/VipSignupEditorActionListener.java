/*
 * Handles editor actions and Enter key presses from a signup text field by hiding the keyboard and
 * handing off to genderButton's own click handling.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Treats the keyboard's Next, Done or Enter on the form as a click on genderButton.
 */
final class VipSignupEditorActionListener implements TextView.OnEditorActionListener {
    VipSignupEditorActionListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
       boolean handled = false;
       // event is null for IME actions.
       if((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
          InputMethodManager mgr = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          // lastNameField only supplies the window token. HIDE_NOT_ALWAYS leaves the keyboard up
          // if it was forced open.
          mgr.hideSoftInputFromWindow(activity.lastNameField.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          activity.genderButton.performClick();
          // Returning true consumes the action, so the default Next focus move does not happen. An
          // Enter ACTION_UP falls through as unhandled.
          handled = true;
       }
       return handled;
    }

    final VipSignupActivity activity;
}
