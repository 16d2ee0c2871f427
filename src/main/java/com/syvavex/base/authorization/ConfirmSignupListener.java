/*
 * Button handler for the email-confirmation dialog that AccountCheckTask posts. It opens
 * ConfirmSignupActivity with the login session's username and password as the "username" and
 * "password" extras.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmSignupListener implements DialogInterface.OnClickListener {
    final AccountCheckTask accountTask;

    ConfirmSignupListener(AccountCheckTask accountTask) {
        this.accountTask = accountTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(accountTask.loginTask.context, ConfirmSignupActivity.class);
        intent.putExtra("username", accountTask.loginTask.session.getUsername());
        intent.putExtra("password", accountTask.loginTask.session.getPassword());
        accountTask.loginTask.context.startActivity(intent);
    }
}
