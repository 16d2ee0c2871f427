/*
 * Negative button of LoginTask's connection-error dialog; a click only dismisses that dialog.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    final LoginTask loginTask;

    DismissListener(LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
