/*
 * Closes the ActionDialog's AlertDialog, then runs its neutral handler with a null view.
 * Dismissing does not trigger the cancel path, which would run the negative handler.
 */
package com.syvavex.base;

import android.app.AlertDialog;
import android.view.View;

final class NeutralActionClickListener implements View.OnClickListener {
    final ActionDialog actionDialog;
    final AlertDialog alertDialog;

    NeutralActionClickListener(ActionDialog actionDialog, AlertDialog alertDialog) {
        this.actionDialog = actionDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.alertDialog.dismiss();
        this.actionDialog.onNeutral.onClick(null);
    }
}
