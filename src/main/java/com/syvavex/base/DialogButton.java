/*
 * Pairs a button label with the click listener Message attaches when the dialog is built.
 */
package com.syvavex.base;

import android.content.DialogInterface;

public final class DialogButton {
    public final String label;
    public final DialogInterface.OnClickListener listener;

    DialogButton(String label, DialogInterface.OnClickListener listener) {
        this.label = label;
        this.listener = listener;
    }
}
