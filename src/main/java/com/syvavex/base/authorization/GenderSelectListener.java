/*
 * Handles a tap in the gender dialog by copying activity.choices[which] onto genderButton and
 * closing the dialog. choices must list its entries in the same order as the dialog's items.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class GenderSelectListener implements android.content.DialogInterface.OnClickListener {
    GenderSelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       activity.genderButton.setText(activity.choices[which]);
       dialog.dismiss();
    }

    final VipSignupActivity activity;
}
