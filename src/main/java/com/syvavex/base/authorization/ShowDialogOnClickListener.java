/*
 * Shows a given Dialog on each click of the view it listens to, using the same dialog object every
 * time.
 */
package com.syvavex.base.authorization;

import android.app.Dialog;
import android.view.View;

final class ShowDialogOnClickListener implements android.view.View.OnClickListener {
   ShowDialogOnClickListener(VipSignupActivity vipsignupactivity, Dialog dialog) {
       activity = vipsignupactivity;
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       dialog.show();
    }

    final Dialog dialog;
    final VipSignupActivity activity;
}
