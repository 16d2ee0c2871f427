package com.torvitec.pyramids.game;

public interface OnButtonStateChange {
    /**
     * Called on a button state change with whether the button is enabled.
     */
    public void onButtonStateChange(boolean enabled);
}
