package com.syvavex.base.authorization;

import com.sebbia.utils.CenteredListView;

final class StateItemSelectedListener implements CenteredListView.OnItemSelectedListener {
    StateItemSelectedListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onItemSelected(CenteredListView view, int index) {
       // Only records the highlighted state. stateButton changes on confirm in
       // StateSelectListener.
       activity.stateAdapter.selectedIndex = index;
    }

    final VipSignupActivity activity;
}
