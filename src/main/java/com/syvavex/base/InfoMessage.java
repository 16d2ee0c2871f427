package com.syvavex.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Shows the text inside a custom layout with one dismiss button. The buttons, checkbox and cancel
 * settings of Message are not used.
 */
public final class InfoMessage extends Message {
    private InfoMessage(String title, String text) {
        super(title, text, new LinkedList(), null, null, null);
    }

    @Override
    public final void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.title);
        builder.setPositiveButton(context.getString(StringIds.dismissLabel), null);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.infoMessage, null);
        ((TextView) viewGroup.findViewById(BaseResourceIds.infoText)).setText(this.text);
        builder.setView(viewGroup);
        builder.create().show();
    }
}
