package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class StateSelectListener implements android.content.DialogInterface.OnClickListener {
    StateSelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       // Applies the index recorded by StateItemSelectedListener. The dialog's argument which is
       // ignored.
       activity.stateButton.setText(activity.stateAdapter.getItem(activity.stateAdapter.selectedIndex));
    }

    final VipSignupActivity activity;
}
