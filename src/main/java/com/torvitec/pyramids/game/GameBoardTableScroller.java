/*
 * Steps the board camera along an Android Scroller: each run copies the scroller's current
 * position into the camera offset and reposts itself on the board handler after 10 ms, until the
 * scroller finishes and the camera is told the animation ended.
 */
package com.torvitec.pyramids.game;

import android.content.Context;
import android.widget.Scroller;

class GameBoardTableScroller implements Runnable {

    final GameBoard board;
    private Scroller scroller;

    public GameBoardTableScroller(GameBoard board, Context ctx) {
        this.board = board;
        scroller = new Scroller(ctx);
    }

    @Override
    public void run() {
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            board.camera.setOffset(scroller.getCurrX(), scroller.getCurrY());
            board.handler.postDelayed(this, 10);
        } else {
            board.camera.onAnimationEnded();
        }
    }

    /**
     * Stops the scroller, so the next run takes the else branch and ends the camera animation.
     */
    public void forceFinished() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
    }

}
