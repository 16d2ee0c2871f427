package com.syvavex.base.manageaccount;

import android.content.DialogInterface;

/**
 * Closes the cash-out screen once the user confirms that its pending cash-out could not be loaded.
 */
final class CashoutListErrorListener implements DialogInterface.OnClickListener {
    final CashoutListTask task;

    CashoutListErrorListener(CashoutListTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.finish();
    }
}
