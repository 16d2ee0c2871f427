/*
 * Opens the given AlertDialog whenever its view is clicked, showing the one instance passed to the
 * constructor each time.
 */
package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.view.View;

final class ShowAlertDialogOnClickListener
   implements android.view.View.OnClickListener {
   ShowAlertDialogOnClickListener(VipSignupActivity vipsignupactivity, AlertDialog alertdialog) {
       activity = vipsignupactivity;
       dialog = alertdialog;
    }

    @Override
    public final void onClick(View view) {
       dialog.show();
    }

    final AlertDialog dialog;
    final VipSignupActivity activity;
}
