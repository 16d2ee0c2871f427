/*
 * Shows results by starting ResultsActivity instead of a dialog, passing the title and text as
 * intent extras. The buttons, checkbox and cancel fields inherited from Message are left empty and
 * are not read.
 */
package com.syvavex.base;

import android.content.Context;
import android.content.Intent;

import com.syvavex.base.game.ResultsActivity;

import java.util.LinkedList;

public final class ResultsMessage extends Message {
    public ResultsMessage(String title, String text) {
        super(title, text, new LinkedList(), null, null, null);
    }

    @Override
    public final void show(Context context) {
        Intent intent = new Intent(context, ResultsActivity.class);
        intent.putExtra(ResultsActivity.TITLE_KEY, this.title);
        intent.putExtra(ResultsActivity.MESSAGE_KEY, this.text);
        context.startActivity(intent);
    }
}
