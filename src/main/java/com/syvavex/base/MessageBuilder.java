/*
 * Each setter returns the builder, so calls chain. build can be called repeatedly because each
 * Message copies the button list.
 */
package com.syvavex.base;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import java.util.LinkedList;
import java.util.List;

/**
 * Fluent builder for Message. Fields left unset stay null.
 */
public final class MessageBuilder {
    /**
     * Buttons keep the order of the addButton calls, and Message uses that order to place them.
     * Starting with an empty list means build never passes null, so a message with no buttons
     * still gets the dismiss button.
     */
    private List<DialogButton> buttons = new LinkedList<DialogButton>();
    private String checkBoxText;
    private DialogInterface.OnCancelListener onCancel;
    private CompoundButton.OnCheckedChangeListener onCheckedChange;
    private String text;
    private String title;

    public final MessageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final MessageBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public final MessageBuilder addButton(String label, DialogInterface.OnClickListener onClickListener) {
        this.buttons.add(new DialogButton(label, onClickListener));
        return this;
    }

    /**
     * Text and listener are set together because Message shows the checkbox only when the listener
     * is non-null.
     */
    private MessageBuilder setCheckBox(String text, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkBoxText = text;
        this.onCheckedChange = onCheckedChangeListener;
        return this;
    }

    public final MessageBuilder setOnCancel(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancel = onCancelListener;
        return this;
    }

    public final Message build() {
        return new Message(this.title, this.text, this.buttons, this.checkBoxText, this.onCheckedChange, this.onCancel);
    }
}
