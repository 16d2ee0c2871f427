/*
 * Dialog button listener that dismisses its dialog for whichever button is pressed, and holds a
 * reference to the game board.
 */
package com.torvitec.pyramids.game;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final GameBoard board;

    DismissClickListener(GameBoard board) {
        this.board = board;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
