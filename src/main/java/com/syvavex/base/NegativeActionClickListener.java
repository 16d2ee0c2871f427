/*
 * Closes the ActionDialog's AlertDialog, then runs its negative handler with a null view. Dismiss
 * does not fire the cancel listener, so the handler runs only once.
 */
package com.syvavex.base;

import android.app.AlertDialog;
import android.view.View;

final class NegativeActionClickListener implements View.OnClickListener {
    final ActionDialog actionDialog;
    final AlertDialog alertDialog;

    NegativeActionClickListener(ActionDialog actionDialog, AlertDialog alertDialog) {
        this.actionDialog = actionDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.alertDialog.dismiss();
        this.actionDialog.onNegative.onClick(null);
    }
}
