package com.syvavex.base.manageaccount;

import com.sebbia.utils.CenteredListView;

/**
 * Listener for country selection dialog.
 */
final class CountrySelectionListener implements
        CenteredListView.OnItemSelectedListener {
    /**
     * The activity to handle callback for.
     */
    final ChangeAddressActivity activity;

    /**
     * Constructor.
     * 
     * @param activity
     *            The activity to handle callback for.
     */
    CountrySelectionListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Update current country selection.
     * 
     * @param listView
     *            List displayed inside the dialog.
     * @param index
     *            Position of the selected item.
     */
    @Override
    public final void onItemSelected(CenteredListView listView, int index) {
        // Only records the position. countryField changes when CountryDialogListener handles the
        // dialog button and reads this index.
        activity.countryAdapter.selectedIndex = index;
    }
}
