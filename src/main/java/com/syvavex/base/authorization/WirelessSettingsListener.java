/*
 * Positive button of LoginTask's connection-error dialog. It closes the dialog and opens the
 * system wireless settings screen.
 */
package com.syvavex.base.authorization;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.syvavex.base.ResourceIds;
import com.sebbia.utils.MessageBox;

final class WirelessSettingsListener implements DialogInterface.OnClickListener {
    final LoginTask loginTask;
    final Context context;

    WirelessSettingsListener(LoginTask loginTask, Context context) {
        this.loginTask = loginTask;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // If no activity handles the settings intent, ActivityNotFoundException is caught and a
        // no-network-settings error is shown instead.
        try {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MessageBox.show(ResourceIds.error_title, ResourceIds.no_network_settings);
        }

    }

}
