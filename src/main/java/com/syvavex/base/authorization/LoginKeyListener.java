package com.syvavex.base.authorization;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class LoginKeyListener implements View.OnKeyListener {
   LoginKeyListener(LoginActivity loginactivity) {
       activity = loginactivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
       boolean isHandled = false;
       // 66 is KEYCODE_ENTER and 1 is ACTION_UP. Only the release hides the keyboard and is
       // consumed, so key-down falls through to default handling.
       if(keyCode == 66 && event.getAction() == 1) {
          ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.inputField.getWindowToken(), 0);
          isHandled = true;
       }
       return(isHandled);
        
    }

    final LoginActivity activity;
}
