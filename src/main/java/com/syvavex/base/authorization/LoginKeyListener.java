/*
 * Hides the soft keyboard when Enter is released in a login field.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class LoginKeyListener implements View.OnKeyListener {
   LoginKeyListener(LoginActivity loginactivity) {
       activity = loginactivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
       // passwordField only supplies the window token, so this works whichever field the listener
       // is set on. Returning true consumes the release.
       boolean isHandled = false;
       // Only the release hides the keyboard and is consumed, so key-down falls through to
       // default handling.
       if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
          ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.passwordField.getWindowToken(), 0);
          isHandled = true;
       }
       return(isHandled);
        
    }

    final LoginActivity activity;
}
