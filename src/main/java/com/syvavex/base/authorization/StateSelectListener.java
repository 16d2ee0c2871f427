package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class StateSelectListener implements android.content.DialogInterface.OnClickListener {
    StateSelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
       // Applies the index recorded by StateItemSelectedListener. The dialog's argument i is
       // ignored.
       activity.passwordButton.setText(activity.passwordAdapter.getItem(activity.passwordAdapter.selectedIndex));
    }

    final VipSignupActivity activity;
}
