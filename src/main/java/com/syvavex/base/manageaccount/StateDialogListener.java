package com.syvavex.base.manageaccount;

import android.content.DialogInterface;

/**
 * Listener for "Select state" dialog.
 */
final class StateDialogListener implements DialogInterface.OnClickListener {
    /** The activity to handle callback for.*/
    final ChangeAddressActivity activity;

    /**
     * Constructor.
     * 
     * @param activity The activity to handle callback for.
     */
    StateDialogListener(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Process state selection change.
     * 
     * @param dialog Dialog where the selection occurred.
     * @param which Something NOT USED, but required to implement the listener.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the index stored by StateSelectionListener; the which argument is ignored.
        activity.stateField.setText(activity.stateAdapter.getItem(activity.stateAdapter.selectedIndex));
    }
}
