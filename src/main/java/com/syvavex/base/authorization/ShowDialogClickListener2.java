package com.syvavex.base.authorization;

import android.app.Dialog;
import android.view.View;

/**
 * Shows the dialog given at construction each time the view is clicked.
 */
final class ShowDialogClickListener2 implements View.OnClickListener {
    ShowDialogClickListener2(VipSignupActivity vipsignupactivity, Dialog dialog1) {
       activity = vipsignupactivity;
       dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
       dialog.show();
    }

    final Dialog dialog;
    final VipSignupActivity activity;
}
