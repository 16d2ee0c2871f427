package com.syvavex.base.authorization;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Treats the keyboard's Next, Done or Enter on the form as a click on choiceButton.
 */
final class VipSignupEditorActionListener implements TextView.OnEditorActionListener {
    VipSignupEditorActionListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
       boolean handled = false;
       // 5 and 6 are IME_ACTION_NEXT and IME_ACTION_DONE. 66 is KEYCODE_ENTER and 0 is
       // ACTION_DOWN. event is null for IME actions.
       if((actionId == 5) || (actionId == 6) || ((event != null) && (event.getKeyCode() == 66) && (event.getAction() == 0))) {
          InputMethodManager mgr = (InputMethodManager)activity.getSystemService("input_method");
          mgr.hideSoftInputFromWindow(activity.loginField.getApplicationWindowToken(), 2);
          activity.choiceButton.performClick();
          handled = true;
       }
       return handled;
    }

    final VipSignupActivity activity;
}
