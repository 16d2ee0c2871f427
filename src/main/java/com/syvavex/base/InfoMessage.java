package com.syvavex.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Shows the text inside a custom layout with one dismiss button. The buttons, checkbox and cancel
 * settings of Message2 are not used.
 */
public final class InfoMessage extends Message2 {
    private InfoMessage(String str, String str2) {
        super(str, str2, new LinkedList(), null, null, null, (byte) 0);
    }

    @Override
    public final void show2(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.title);
        builder.setPositiveButton(context.getString(StringIds.dismissLabel), null);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.infoMessage, null);
        ((TextView) viewGroup.findViewById(BaseResourceIds.infoText)).setText(this.text);
        builder.setView(viewGroup);
        builder.create().show();
    }
}
