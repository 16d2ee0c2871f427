/*
 * Builds a new AlertDialog from the fields each time show runs, so one Message can be shown more
 * than once. The checkbox appears only when a checked-change listener is set. The dialog can be
 * cancelled only when a cancel listener is set.
 */
package com.syvavex.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain dialog message. The number of buttons picks the layout, and subclasses replace show with
 * their own view.
 */
public class Message {
    /**
     * Copied from the caller's list, so later changes to that list do not affect the dialog. Null
     * and empty both give a lone dismiss button.
     */
    public final List<DialogButton> buttons;
    public final String checkBoxText;
    /**
     * False unless a caller sets it. With three buttons it decides between a
     * negative-neutral-positive row and the choice list.
     */
    public boolean neutralAllowed;
    public final DialogInterface.OnCancelListener onCancel;
    public final CompoundButton.OnCheckedChangeListener onCheckedChange;
    public final String text;
    public final String title;

    Message(String title, String text, List<DialogButton> buttons, String checkBoxText, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, DialogInterface.OnCancelListener onCancelListener) {
        this.title = title;
        this.text = text;
        if (buttons == null) {
            this.buttons = null;
        } else {
            this.buttons = new ArrayList<DialogButton>(buttons);
        }
        this.onCheckedChange = onCheckedChangeListener;
        this.checkBoxText = checkBoxText;
        this.onCancel = onCancelListener;
    }

    private boolean hasButtons() {
        return this.buttons != null && this.buttons.size() > 0;
    }

    private boolean hasCheckBox() {
        return this.onCheckedChange != null;
    }

    public void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.title);
        builder.setMessage(this.text);
        if (!hasButtons()) {
            // No listener is given, so the button only closes the dialog.
            builder.setNegativeButton(StringIds.dismissLabel, null);
        } else if (this.buttons.size() == 1) {
            DialogButton button = this.buttons.get(0);
            builder.setNegativeButton(button.label, button.listener);
        } else if (this.buttons.size() == 2) {
            // The first button becomes negative and the second positive, so list order decides
            // where each one sits.
            DialogButton negative = this.buttons.get(0);
            DialogButton positive = this.buttons.get(1);
            builder.setNegativeButton(negative.label, negative.listener);
            builder.setPositiveButton(positive.label, positive.listener);
        } else if (this.neutralAllowed && this.buttons.size() == 3) {
            DialogButton negative = this.buttons.get(0);
            DialogButton neutral = this.buttons.get(1);
            DialogButton positive = this.buttons.get(2);
            builder.setNegativeButton(negative.label, negative.listener);
            builder.setNeutralButton(neutral.label, neutral.listener);
            builder.setPositiveButton(positive.label, positive.listener);
        } else {
            // Too many buttons for the dialog: offer them as a choice list
            String[] labels = new String[this.buttons.size()];
            for (int i = 0; i < this.buttons.size(); i++) {
                labels[i] = this.buttons.get(i).label;
            }
            builder.setSingleChoiceItems(labels, -1, new ChoiceClickListener(this));
        }
        // Without a cancel listener, back press and outside touch do not close the dialog; only a
        // button does.
        if (this.onCancel != null) {
            builder.setCancelable(true);
            builder.setOnCancelListener(this.onCancel);
        } else {
            builder.setCancelable(false);
        }
        AlertDialog dialog = builder.create();
        // The checkbox becomes the dialog's view after create but before show. checkBoxText may be
        // null.
        if (this.onCheckedChange != null) {
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(LayoutIds.dialogCheckBox, null);
            checkBox.setText(this.checkBoxText);
            checkBox.setOnCheckedChangeListener(this.onCheckedChange);
            dialog.setView(checkBox);
        }
        dialog.show();
    }
}
