/*
 * A list row view that finds its two text views once inflation finishes and fills them from a
 * PagerMessage in bind.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavex.base.R;

/**
 * A row of the pager list showing one message and its time.
 */
public class PagerMessageCell extends RelativeLayout {
    private TextView messageView;
    private TextView timeView;

    public PagerMessageCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up here and not in the constructor, because the children exist only
        // once inflation ends; bind before that would find null fields.
        messageView = (TextView) findViewById(R.id.messageText);
        timeView = (TextView) findViewById(R.id.messageTime);
    }

    final void bind(PagerMessage message) {
        messageView.setText(message.getMessage());
        timeView.setText(message.getTimeText());
    }
}
