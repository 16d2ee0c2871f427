/*
 * Shows a prebuilt AlertDialog each time the view it is attached to is clicked, reusing the same
 * dialog instance on every click.
 */
package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.view.View;

final class ShowAlertDialogClickListener implements View.OnClickListener {
	ShowAlertDialogClickListener(VipSignupActivity activity, AlertDialog alertdialog) {
       this.activity = activity;
       dialog = alertdialog;
    }

    @Override
    public final void onClick(View view) {
       dialog.show();
    }

    final AlertDialog dialog;
    final VipSignupActivity activity;
}
