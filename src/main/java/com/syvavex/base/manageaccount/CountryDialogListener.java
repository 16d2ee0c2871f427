package com.syvavex.base.manageaccount;

import android.content.DialogInterface;
import android.view.View;

import com.syvavex.base.ResourceIds;

/**
 * Listener for "Select country" dialog.
 */
final class CountryDialogListener implements DialogInterface.OnClickListener {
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
    CountryDialogListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Handle selection change. If new country is USA, show state selector,
     * otherwise show province input field.
     * 
     * @param dialog
     *            Dialog where the selection occurred.
     * @param which
     *            Something NOT USED but required to implement the listener.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the index stored by CountrySelectionListener; the which argument is ignored.
        activity.countryField.setText(activity.countryAdapter.getItem(activity.countryAdapter.selectedIndex));
        // This "USA" comparison must match the one ChangeAddressTask uses to send a state instead
        // of a province.
        if (activity.countryAdapter.getItem(activity.countryAdapter.selectedIndex).equals("USA")) {
            activity.stateField.setVisibility(View.VISIBLE);
            // The province row and field are toggled together, and the state field alone.
            activity.provinceRow.setVisibility(View.GONE);
            activity.provinceField.setVisibility(View.GONE);
            activity.regionLabel.setText(activity.getResources().getString(ResourceIds.stateLabel));
        } else {
            activity.provinceRow.setVisibility(View.VISIBLE);
            activity.provinceField.setVisibility(View.VISIBLE);
            activity.stateField.setVisibility(View.GONE);
            activity.regionLabel.setText(activity.getResources().getString(ResourceIds.provinceLabel));
        }
    }
}
