package com.syvavex.base.authorization;

import com.sebbia.utils.CenteredListView;

final class StateItemSelectedListener implements CenteredListView.OnItemSelectedListener {
    StateItemSelectedListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onItemSelected(CenteredListView view, int i) {
       // Only records the highlighted state. passwordButton changes on confirm in
       // StateSelectListener.
       activity.passwordAdapter.selectedIndex = i;
    }

    final VipSignupActivity activity;
}
