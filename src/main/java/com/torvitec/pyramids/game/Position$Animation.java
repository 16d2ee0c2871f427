package com.torvitec.pyramids.game;

public interface Position$Animation {

    /**
     * The duration is in milliseconds. The animations convert it to nanoseconds by multiplying by
     * 1,000,000.
     */
    long STANDART_DURATION = 300;

    /**
     * Returns the current position of the card.
     */
    public abstract Position getCurrentPosition();

    /**
     * Returns the current color (in ARGB format: 4 bytes - alpha, red, green,
     * blue) of the position. It is possible for card to change colors slowly. The
     * interpolation is performed automatically.
     */
    public abstract int getCurrentColor();

    /**
     * This compares System.nanoTime() against the computed end time.
     */
    public abstract boolean isFinished();

}
