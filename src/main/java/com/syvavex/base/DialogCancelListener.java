/*
 * Treats a cancelled ActionDialog like a negative tap by calling its onNegative handler with a
 * null view.
 */
package com.syvavex.base;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ActionDialog actionDialog;

    DialogCancelListener(ActionDialog actionDialog) {
        this.actionDialog = actionDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.actionDialog.onNegative.onClick(null);
    }
}
