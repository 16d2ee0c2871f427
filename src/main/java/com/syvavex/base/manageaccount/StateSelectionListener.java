package com.syvavex.base.manageaccount;

import com.sebbia.utils.CenteredListView;

/**
 * Listener for state selection dialog.
 */
final class StateSelectionListener implements
        CenteredListView.OnItemSelectedListener {
    /** The activity to handle callback for.*/
    final ChangeAddressActivity activity;

    /**
     * Constructor.
     * 
     * @param activity The activity to handle callback for.
     */
    StateSelectionListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Update internal variables with user's selection.
     * 
     * @param listView List displayed inside the dialog
     * @param index Position of the selected item.
     */
    @Override
    public final void onItemSelected(CenteredListView listView, int index) {
        // Only records the position. stateField is updated when StateDialogListener handles the
        // dialog button.
        activity.stateAdapter.selectedIndex = index;
    }
}
