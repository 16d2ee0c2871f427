package com.syvavex.base.authorization;

import android.content.DialogInterface;

import com.syvavex.base.api.PlayerAccount;

/**
 * OnClickListener that clears the current account and logs in again.
 *
 */
final class RetryLoginListener implements DialogInterface.OnClickListener
{
	/** Main class of this task */
	final ConfirmEmailTask host;
	RetryLoginListener(ConfirmEmailTask host)
	{
		this.host = host;
	}

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Drop the current account before logging in again
        PlayerAccount.setCurrent(null);

        // Retries with the username and password kept on the host task's activity, and shows
        // progress while it runs.
        LoginTask loginTask = new LoginTask(host.activity, host.activity.username, host.activity.password);
        loginTask.enableProgress();
        loginTask.execute();
    }
}
