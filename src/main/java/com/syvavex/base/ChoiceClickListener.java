/*
 * Handles a tap in the single-choice list Message uses for many buttons. The tapped index runs the
 * matching button's listener, then the dialog closes.
 */
package com.syvavex.base;

import android.content.DialogInterface;

final class ChoiceClickListener implements DialogInterface.OnClickListener {
    final Message message;

    ChoiceClickListener(Message message) {
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.message.buttons.get(i).listener.onClick(dialogInterface, i);
        dialogInterface.dismiss();
    }
}
