package com.torvitec.pyramids.game;

/**
 * Represents an entity which moves smoothly (not instantly) from one point to
 * another.
 */
public class Position$TranslateAnimation implements Position$Animation {

    private final Position startPosition, endPosition, currentPosition;
    private final long startTime, endTime;
    private final int startColor, endColor;
    private float angleChange;

    /**
     * Creates position translation from start position to the end position with a
     * default duration and starting time delay.
     * 
     * @param start
     *            start position
     * @param end
     *            end position
     * @see #STANDART_DURATION
     */
    public Position$TranslateAnimation(Position start, Position end) {
        this(start, end, Position$Animation.STANDART_DURATION, 0);
    }

    /**
     * Creates position translation from start position to the end position with
     * given duration and starting time delay.
     * 
     * @param start
     *            start position
     * @param end
     *            end position
     * @param duration
     *            duration of the move operation in milliseconds
     * @param startDelay
     *            time delay before the move operation starts in milliseconds
     */
    public Position$TranslateAnimation(Position start, Position end, long duration, long startDelay) {
        // -1 is 0xFFFFFFFF, which is opaque white. Interpolating between -1 and -1 always gives
        // -1, so the color stays constant.
        this(start, end, -1, -1, duration, startDelay);
    }

    /**
     * Creates position translation from start position to the end position with a
     * default duration and starting time delay. The color is interpolated between
     * start-color and end-color (smoothly).
     * 
     * @param start
     *            start position
     * @param end
     *            end position
     * @param startColor
     *            color to start with
     * @param endColor
     *            color to end up with.
     * @see #STANDART_DURATION
     */
    public Position$TranslateAnimation(Position start, Position end, int startColor, int endColor) {
        this(start, end, startColor, endColor, Position$Animation.STANDART_DURATION, 0);
    }

    /**
     * Creates position translation from start position to the end position with
     * given duration and starting time delay. The color is interpolated between
     * start-color and end-color (smoothly).
     * 
     * @param start
     *            start position
     * @param end
     *            end position
     * @param duration
     *            duration of the move operation in milliseconds
     * @param startDelay
     *            time delay before the move operation starts in milliseconds
     */

    public Position$TranslateAnimation(Position start, Position end, int startColor, int endColor, long duration, long startDelay) {
        this.startPosition = start;
        this.endPosition = end;
        // Before startTime the ratio is clamped to 0, so during the delay the animation holds the
        // start position and start color.
        this.startTime = System.nanoTime() + 1000000 * startDelay;
        this.endTime = this.startTime + 1000000 * duration;
        // The current position is a fresh object, so start is never mutated. Only an exact
        // DeckPosition gets a DeckPosition copy; every other class gets a CardPosition. Width and
        // height come from those constructors and are overwritten on the first
        // getCurrentPosition().
        if (start.getClass() == DeckPosition.class)
            this.currentPosition = new DeckPosition(start.x, start.y, start.angle);
        else
            this.currentPosition = new CardPosition(start.x, start.y, start.angle);
        this.startColor = startColor;
        this.endColor = endColor;

        currentPosition.normalizeAngle();
        // This mutates the caller's end position, but only its angle value, into the range [0,
        // 360).
        end.normalizeAngle();
        angleChange = end.angle - currentPosition.angle;
        // This takes the shorter way around the circle. For example, from 350 to 10 the raw change
        // is -340, which becomes +20, so the card turns 20 degrees through 360.
        if (angleChange > 180)
            angleChange -= 360;
        if (angleChange < -180)
            angleChange += 360;
    }

    @Override
    public Position getCurrentPosition() {
        // The ratio is the elapsed fraction of the duration, clamped to [0, 1]. Once the animation
        // ends, every field equals the end value.
        float ratio = (System.nanoTime() - startTime) / (float) (endTime - startTime);
        if (ratio < 0)
            ratio = 0;
        if (ratio > 1)
            ratio = 1;
        currentPosition.x = endPosition.x * ratio + startPosition.x * (1 - ratio);
        currentPosition.y = endPosition.y * ratio + startPosition.y * (1 - ratio);
        currentPosition.w = endPosition.w * ratio + startPosition.w * (1 - ratio);
        currentPosition.h = endPosition.h * ratio + startPosition.h * (1 - ratio);

        // This starts from the unnormalized start angle, so the result can fall outside [0, 360).
        // That is harmless, because only its sin and cos are used.
        currentPosition.angle = startPosition.angle + angleChange * ratio;

        // The fields are written directly above, so the corners must be rebuilt here.
        currentPosition.calculateCorners();
        return currentPosition;
    }

    @Override
    public int getCurrentColor() {
        float ratio = (System.nanoTime() - startTime) / (float) (endTime - startTime);
        if (ratio < 0)
            ratio = 0;
        if (ratio > 1)
            ratio = 1;
        return Position.interpolateColor(startColor, endColor, ratio);

    }

    @Override
    public boolean isFinished() {
        return System.nanoTime() > endTime;
    }

}
