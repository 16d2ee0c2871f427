// Stand-in for the maker's alert helper (com.sebbia.utils.MessageBox): a titled message with one
// button, on the given screen or, without one, through the app's DialogManager.
package com.sebbia.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.DialogManager;

public final class MessageBox {
    private MessageBox() {}

    public static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void show(Context context, int title, String message) {
        show(context, context.getString(title), message);
    }

    public static void show(Context context, String title, int message) {
        show(context, title, context.getString(message));
    }

    public static void show(Context context, int title, int message) {
        show(context, context.getString(title), context.getString(message));
    }

    public static void show(int title, String message) {
        DialogManager.getInstance().show(BaseApplication.getInstance().getString(title), message);
    }

    public static void show(int title, int message) {
        show(title, BaseApplication.getInstance().getString(message));
    }
}
