package com.syvavex.base.manageaccount;

import android.content.DialogInterface;

/**
 * Closes the password screen once the user confirms the success dialog.
 */
final class PasswordChangedOkListener implements DialogInterface.OnClickListener {
    final ChangePasswordTask task;

    PasswordChangedOkListener(ChangePasswordTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.finish();
    }
}
