/*
 * Button handler for the update dialog LoginTask shows on code 75. It parses the server-supplied
 * url and starts an ACTION_VIEW intent for it with the given context.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class GooglePlayListener implements DialogInterface.OnClickListener {
    final LoginTask loginTask;
    final String url;
    final Context context;

    GooglePlayListener(LoginTask loginTask, String url, Context context) {
        this.loginTask = loginTask;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
