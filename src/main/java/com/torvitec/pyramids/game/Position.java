package com.torvitec.pyramids.game;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Describes the position and rotation of the card in the deck.
 */
public class Position {
    /**
     * Center coordinates.
     */
    float x, y;

    /**
     * The width and height before rotation.
     */
    float w, h;

    /**
     * The rotation angle.
     */
    float angle;

    /**
     * The four card corners (after rotation).
     */
    private PointF bl, br, tl, tr;

    /**
     * Constructs new card position. Automatically calculates card corners
     * positions.
     */
    public Position(float x, float y, float w, float h, float angle) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.angle = angle;
        // Corners are cached, not computed on read. Any direct write to x, y, w, h or angle must
        // be followed by calculateCorners(), or the corner getters, containsPoint and
        // getBoundingRect will use the old shape.
        calculateCorners();
    }

    /**
     * Returns the x-coordinate of the center point.
     */
    public float getX() {
        return x;
    }

    /**
     * Returns the y-coordinate of the center point.
     */
    public float getY() {
        return y;
    }

    /**
     * Returns width of the card before rotation.
     */
    public float getW() {
        return w;
    }

    /**
     * Returns height of the card before rotation.
     */
    public float getH() {
        return h;
    }

    /**
     * Returns the rotation angle in degree.
     */
    public float getAngle() {
        return angle;
    }

    /**
     * Moves the position by the given offsets.
     */
    public void move(float dx, float dy) {
        this.x += dx;
        this.y += dy;
        calculateCorners();
    }

    /**
     * Allows to change the position values.
     */
    public void setPosition(float x, float y, float angle) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        calculateCorners();
    }

    /**
     * Enhanced version of {@link #setPosition(float, float, float)}, which allows
     * to change also height and width.
     */
    public void setPosition(float x, float y, float angle, float w, float h) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.w = w;
        this.h = h;
        calculateCorners();
    }

    /**
     * Normalize the angle to do not overflow.
     */
    public void normalizeAngle() {
        // This does not recalculate the corners, and it does not need to, because sin and cos
        // repeat every 360 degrees. For example, -30 becomes 330 and 725 becomes 5.
        while (angle < 0)
            angle += 360;
        while (angle >= 360)
            angle -= 360;
    }

    /**
     * Calculates four new corners.
     */
    final void calculateCorners() {
        // Each corner is rotated by angle degrees around the center (cx, cy), using the standard
        // 2D rotation of the corner's offset from the center.
        float sinD = (float) Math.sin(Math.toRadians(getAngle()));
        float cosD = (float) Math.cos(Math.toRadians(getAngle()));
        float cx = this.x;
        float cy = this.y;

        // The bottom corners get y + h / 2, so before rotation "bottom" means the larger y.
        float blx = this.x - w / 2, bly = this.y + h / 2;
        float tlx = this.x - w / 2, tly = this.y - h / 2;
        float trx = this.x + w / 2, try_ = this.y - h / 2;
        float brx = this.x + w / 2, bry = this.y + h / 2;

        // Calculate new corners.
        blx -= cx;
        bly -= cy;
        float nblx = blx * cosD - bly * sinD + cx;
        float nbly = blx * sinD + bly * cosD + cy;
        // A new PointF is assigned on every recalculation, so a corner returned earlier by a
        // getter keeps its old values.
        bl = new PointF(nblx, nbly);

        tlx -= cx;
        tly -= cy;
        float ntlx = tlx * cosD - tly * sinD + cx;
        float ntly = tlx * sinD + tly * cosD + cy;
        tl = new PointF(ntlx, ntly);

        trx -= cx;
        try_ -= cy;
        float ntrx = trx * cosD - try_ * sinD + cx;
        float ntry = trx * sinD + try_ * cosD + cy;
        tr = new PointF(ntrx, ntry);

        brx -= cx;
        bry -= cy;
        float nbrx = brx * cosD - bry * sinD + cx;
        float nbry = brx * sinD + bry * cosD + cy;
        br = new PointF(nbrx, nbry);
    }

    /**
     * Returns bottom-left corner.
     */
    public PointF getBottomLeftCorner() {
        return bl;
    }

    /**
     * Returns bottom-right corner.
     */
    public PointF getBottomRightCorner() {
        return br;
    }

    /**
     * Returns top-left corner.
     */
    public PointF getTopLeftCorner() {
        return tl;
    }

    /**
     * Returns top-right corner.
     */
    public PointF getTopRightCorner() {
        return tr;
    }

    /**
     * Returns minimum value from the input.
     */
    private float min(float... f) {
        // An empty argument list throws. With any input, the first value is below Float.MAX_VALUE
        // or equal to it, so it always replaces the start value.
        if (f.length == 0)
            throw new IllegalArgumentException();
        float min = Float.MAX_VALUE;
        for (int i = 0; i < f.length; i++)
            if (f[i] < min)
                min = f[i];
        return min;
    }

    /**
     * Returns maximum value from the input.
     */
    private float max(float... f) {
        if (f.length == 0)
            throw new IllegalArgumentException();
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < f.length; i++)
            if (f[i] > max)
                max = f[i];
        return max;
    }
    
    public boolean containsPoint(float x, float y) {
        // The test uses the axis-aligned box around the rotated corners. For a rotated card it
        // also accepts points near the corners that lie outside the card. The comparisons are
        // strict, so points exactly on the box edge are outside.
        return (x > min(bl.x, br.x, tl.x, tr.x) && x < max(bl.x, br.x, tl.x, tr.x) && y < max(bl.y, br.y, tl.y, tr.y) && y > min(bl.y, br.y, tl.y, tr.y));
    }
    
    public RectF getBoundingRect() {
        RectF r = new RectF();
        r.left = min(bl.x, br.x, tl.x, tr.x);
        r.right = max(bl.x, br.x, tl.x, tr.x);
        // top holds the largest y and bottom the smallest, so RectF.height() (bottom - top) is
        // negative or zero for this rect.
        r.top = max(bl.y, br.y, tl.y, tr.y);
        r.bottom = min(bl.y, br.y, tl.y, tr.y);
        return r;
    }
    
    @Override
    public String toString() {
        return
        "Position [x=" + getX() +
        ", y=" + getY() +
        ", w=" + getW() +
        ", h=" + getH() +
        ", angle=" + getAngle() +
        ", bl=" + bl.x + ", " + bl.y +
        ", br=" + br.x + ", " + br.y +
        ", tl=" + tl.x + ", " + tl.y +
        ", tr=" + tr.x + ", " + tr.y + "]";
    }
    
    /**
     * This keeps one color channel in the 0..255 range that Color.argb expects.
     */
    private static int clamp(int n) {
        if (n > 255)
            n = 255;
        if (n < 0)
            n = 0;
        return n;
    }
    
    /**
     * Each channel is interpolated linearly and truncated toward zero. Factor 0 gives color1 and
     * factor 1 gives color2. For example, red from 0 to 255 at factor 0.5 gives 127.
     */
    static int interpolateColor(int color1, int color2, float factor) {
        return Color.argb(clamp((int) (Color.alpha(color2) * (factor) + Color.alpha(color1) * (1.0f - factor))), 
                          clamp((int) (Color.red(color2) * (factor) + Color.red(color1) * (1.0f - factor))), 
                          clamp((int) (Color.green(color2) * (factor) + Color.green(color1) * (1.0f - factor))), 
                          clamp((int) (Color.blue(color2) * (factor) + Color.blue(color1) * (1.0f - factor))));
    }

public interface Animation {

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

/**
 * Represents an entity which moves smoothly (not instantly) from one point to
 * another.
 */
public static class TranslateAnimation implements Animation {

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
    public TranslateAnimation(Position start, Position end) {
        this(start, end, Animation.STANDART_DURATION, 0);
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
    public TranslateAnimation(Position start, Position end, long duration, long startDelay) {
        // Interpolating from opaque white to opaque white always gives white, so the color stays
        // constant.
        this(start, end, Color.WHITE, Color.WHITE, duration, startDelay);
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
    public TranslateAnimation(Position start, Position end, int startColor, int endColor) {
        this(start, end, startColor, endColor, Animation.STANDART_DURATION, 0);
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

    public TranslateAnimation(Position start, Position end, int startColor, int endColor, long duration, long startDelay) {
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

/**
 * Represents an entity (which has the position) blinking for given amount of
 * times.
 */
public static class BlinkAnimation implements Animation {

    private Position position;
    private int repeatCount;
    private int startColor;
    private int blinkColor;

    private long cycleDuration;
    private long startTime;
    private long endTime;

    public BlinkAnimation(Position pos, int startColor, int blinkColor, long cycleDuration, int repeatCount) {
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
}
