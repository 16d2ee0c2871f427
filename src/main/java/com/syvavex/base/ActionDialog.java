/*
 * Shows a dialog built from a custom layout with two texts and three buttons. Each button closes
 * the dialog and then runs its own View.OnClickListener. The header is stored as Message's text
 * and shown in one TextView, while message fills a second one. Cancelling the dialog by back press
 * or outside touch runs the negative handler through DialogCancelListener, so cancelling and a
 * negative tap end the same way.
 */
package com.syvavex.base;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.LinkedList;

public final class ActionDialog extends Message {
    public final String message;
    public final View.OnClickListener onNeutral;
    public final View.OnClickListener onNegative;
    public final View.OnClickListener onPositive;

    /**
     * The header is stored as Message.text. An empty button list and null checkbox and cancel
     * values are passed because this class replaces Message.show and its show reads none of them.
     */
    private ActionDialog(String title, String header, String message, View.OnClickListener onPositive, View.OnClickListener onNeutral, View.OnClickListener onNegative) {
        super(title, header, new LinkedList(), null, null, null);
        this.message = message;
        this.onPositive = onPositive;
        this.onNeutral = onNeutral;
        this.onNegative = onNegative;
    }

    @Override
    public final void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.title);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.actionDialog, null);
        TextView dialogText = (TextView) viewGroup.findViewById(BaseResourceIds.dialogText);
        Button positiveButton = (Button) viewGroup.findViewById(BaseResourceIds.positiveButton);
        Button neutralButton = (Button) viewGroup.findViewById(BaseResourceIds.neutralButton);
        Button negativeButton = (Button) viewGroup.findViewById(BaseResourceIds.negativeButton);
        TextView messageView = (TextView) viewGroup.findViewById(BaseResourceIds.dialogMessage);
        // Both backgrounds are tinted with MULTIPLY, so the colour int is multiplied into the
        // existing drawable. The negative button keeps its own background.
        positiveButton.getBackground().setColorFilter(855703296, PorterDuff.Mode.MULTIPLY);
        neutralButton.getBackground().setColorFilter(872349696, PorterDuff.Mode.MULTIPLY);
        builder.setView(viewGroup);
        builder.setOnCancelListener(new DialogCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        dialogText.setText(this.text);
        // Listeners are attached after create, because each one holds the AlertDialog so it can
        // dismiss it before calling the handler.
        positiveButton.setOnClickListener(new PrimaryActionClickListener(this, dialog));
        neutralButton.setOnClickListener(new NeutralActionClickListener(this, dialog));
        negativeButton.setOnClickListener(new NegativeActionClickListener(this, dialog));
        messageView.setText(this.message);
    }
}
