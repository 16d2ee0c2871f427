package com.torvitec.pyramids.game;

public interface OnButtonStateChange {
    /**
     * Called on a button state change with a boolean focus flag.
     */
    public void onButtonStateChange(boolean focus);
}
