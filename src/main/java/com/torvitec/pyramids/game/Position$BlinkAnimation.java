package com.torvitec.pyramids.game;

/**
 * Represents an entity (which has the position) blinking for given amount of
 * times.
 */
public class Position$BlinkAnimation implements Position$Animation {

    private Position position;
    private int repeatCount;
    private int startColor;
    private int blinkColor;

    private long cycleDuration;
    private long startTime;
    private long endTime;

    public Position$BlinkAnimation(Position pos, int startColor, int blinkColor, long cycleDuration, int repeatCount) {
        this.position = pos;
        this.repeatCount = repeatCount;
        this.startColor = startColor;
        this.blinkColor = blinkColor;
        
        // Milliseconds are converted to nanoseconds to match System.nanoTime().
        this.cycleDuration = cycleDuration * 1000000L;
        this.startTime = System.nanoTime();
        this.endTime = this.startTime + this.cycleDuration * repeatCount; 
    }

    @Override
    public Position getCurrentPosition() {
        return position;
    }

    @Override
    public int getCurrentColor() {
        // cycleDuration must be positive. A value of zero makes the long division below throw
        // ArithmeticException.
        long time = System.nanoTime() - startTime;
        int cycleCount = (int) (time / cycleDuration);
        time = time % cycleDuration;

        float ratio;
        if (cycleCount > repeatCount)
            ratio = 0;
        else {
            // This is a triangle wave. The ratio rises from 0 to 1 over the first half of a cycle
            // and falls back to 0 over the second half. With a 400 ms cycle, 100 ms and 300 ms
            // both give 0.5, and 200 ms gives 1.
            ratio = time * 2 / (float) cycleDuration;
            if (ratio > 1)
                ratio = (2 - ratio);
        }
        return Position.interpolateColor(startColor, blinkColor, ratio);
    }

    @Override
    public boolean isFinished() {
        return System.nanoTime() > endTime;
    }

}
