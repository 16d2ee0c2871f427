/*
 * Shows the Dialog passed at construction whenever the attached view is clicked, reusing that one
 * instance for every click.
 */
package com.syvavex.base.authorization;

import android.app.Dialog;
import android.view.View;

final class ShowStateDialogClickListener implements View.OnClickListener {
    ShowStateDialogClickListener(VipSignupActivity vipsignupactivity, Dialog dialog) {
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
