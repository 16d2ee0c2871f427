/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.torvitec.pyramids.game;

public interface OnGameBoardLoadListener {
    public void onGameBoardLoadListener();
}
