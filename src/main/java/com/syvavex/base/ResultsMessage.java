package com.syvavex.base;

import android.content.Context;
import android.content.Intent;

import com.syvavex.base.game.ResultsActivity;

import java.util.LinkedList;

/**
 * Opens ResultsActivity instead of a dialog. The title and text are passed as the "title" and
 * "message" extras.
 */
public final class ResultsMessage extends Message2 {
    public ResultsMessage(String str, String str2) {
        super(str, str2, new LinkedList(), null, null, null, (byte) 0);
    }

    @Override
    public final void show2(Context context) {
        Intent intent = new Intent(context, ResultsActivity.class);
        intent.putExtra("title", this.title);
        intent.putExtra("message", this.text);
        context.startActivity(intent);
    }
}
