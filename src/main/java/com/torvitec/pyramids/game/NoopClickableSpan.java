/*
 * Attaching it gives a text range clickable-span treatment while a tap runs nothing, and the
 * renderer passed in is only stored.
 */
package com.torvitec.pyramids.game;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span whose click does nothing.
 */
class NoopClickableSpan extends ClickableSpan {
    
    final GameBoardRenderer renderer;
    
    NoopClickableSpan(GameBoardRenderer renderer) {
        super();
        this.renderer = renderer;
    }
    
    @Override
    public void onClick(View widget) {
        // noop
    }   
}
