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
}
