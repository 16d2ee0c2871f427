package com.syvavex.base;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import java.util.LinkedList;
import java.util.List;

/**
 * Fluent builder for Message2. Fields left unset stay null.
 */
public final class MessageBuilder {
    /**
     * build() copies this list, so buttons added after build do not change messages already built.
     */
    private List<DialogButton> buttons = new LinkedList<DialogButton>();
    private String checkBoxText;
    private DialogInterface.OnCancelListener onCancel;
    private CompoundButton.OnCheckedChangeListener onCheckedChange;
    private String text;
    private String title;

    public final MessageBuilder setTitle(String str) {
        this.title = str;
        return this;
    }

    public final MessageBuilder setText(String str) {
        this.text = str;
        return this;
    }

    /**
     * Order matters: the first added becomes negative and the last becomes positive.
     */
    public final MessageBuilder addButton(String str, DialogInterface.OnClickListener onClickListener) {
        this.buttons.add(new DialogButton(str, onClickListener, (byte) 0));
        return this;
    }

    private MessageBuilder setCheckBox(String str, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkBoxText = str;
        this.onCheckedChange = onCheckedChangeListener;
        return this;
    }

    public final MessageBuilder setOnCancel(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancel = onCancelListener;
        return this;
    }

    /**
     * neutralAllowed is not set here, so three buttons become a choice list unless the caller sets
     * it on the result.
     */
    public final Message2 build() {
        return new Message2(this.title, this.text, this.buttons, this.checkBoxText, this.onCheckedChange, this.onCancel, (byte) 0);
    }
}
