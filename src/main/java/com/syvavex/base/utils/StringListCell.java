package com.syvavex.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row of a picker list showing one string.
 */
public class StringListCell extends TextView {

    public StringListCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setString(String string) {
        setText(string);
    }
}
