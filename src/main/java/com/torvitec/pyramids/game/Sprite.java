package com.torvitec.pyramids.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A primitive sprite that uses the compile OpenGL functions. Supports rotation
 * and background color. Supports only simple bitmaps.
 * <p>
 * Important: this class is intended to be used with projections, it does not do
 * anything with coordinate system. You are responsible for that.
 */
public class Sprite {
    /** Buffer containing texture mapping coordinates. */
    private FloatBuffer textureCoordinates;

    /** Buffer containing the vertex coordinates. */
    private FloatBuffer vertexCoordinates;

    /** The texture ID. Uses for texturing. */
    private int textureId;

    /** Indicates the visibility state of the sprite. */
    private boolean visible;

    /** Size of the bitmap. */
    private Point actualSize;

    /**
     * For rotating purposes. Coordinates are relative to the opengl viewport (e. g.
     * -1 - 1 for each axis).
     */
    private RectF frame;

    /**
     * Constructs a new Sprite with given OpenGL and Bitmap.
     */
    public Sprite(GL10 gl, Bitmap bitmap, boolean flipLeftToRight, boolean flipTopDown) {
        // Each buffer holds 64 floats, of which only 8 are used for the four corners.
        textureCoordinates = ByteBuffer.allocateDirect(256).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexCoordinates = ByteBuffer.allocateDirect(256).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The bitmap's own size is recorded. The texture is built on a larger power-of-two canvas.
        actualSize = new Point(bitmap.getWidth(), bitmap.getHeight());
        createTexture(gl, bitmap, flipLeftToRight, flipTopDown);
    }

    /**
     * Upload given rectangle to the the gl texture controller.
     * 
     * @param flipLeftToRight
     *            true to flip bitmap: put its right part to the left.
     */
    private void createTexture(GL10 gl, Bitmap rawBitmap, boolean flipLeftToRight, boolean flipTopDown) {
        int[] textures = new int[1];

        // Let's generate that texture controller;
        gl.glGenTextures(1, textures, 0);
        textureId = textures[0];

        int actualWidth = actualSize.x;
        int actualHeight = actualSize.y;

        // This is just for a comparison.
        int expandedWidth = 16, expandedHeight = 16;

        // OpenGL needs texture sizes that are powers of two, so the bitmap is
        // expanded to the next power of two in each dimension.
        while (expandedWidth < actualWidth)
            expandedWidth *= 2;
        while (expandedHeight < actualHeight)
            expandedHeight *= 2;

        // For example, a 100x150 bitmap expands to 128x256, giving pw = 0.78125 and ph =
        // 0.5859375. The sizes never go below 16.
        float pw = (float) actualWidth / expandedWidth;
        float ph = (float) actualHeight / expandedHeight;

        // Texture coordinates.
        float l = 0, b = ph;
        // t = 0 is the bitmap's first row, and b = ph is the last row of the real image. The
        // padding beyond that is never sampled.
        float r = pw, t = 0;

        if (flipLeftToRight) {
            float temp = l;
            l = r;
            r = temp;
        }
        if (flipTopDown) {
            float temp = b;
            b = t;
            t = temp;
        }

        textureCoordinates.clear();
        // The order bl, br, tl, tr must stay aligned with the vertices written in setFrame.
        textureCoordinates.put(new float[] { l, b, r, b, l, t, r, t });

        Bitmap bitmap = Bitmap.createBitmap(expandedWidth, expandedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The image is drawn at the top-left corner, which is the region that pw and ph select.
        // rawBitmap is not recycled here; the caller keeps it.
        canvas.drawBitmap(rawBitmap, 0, 0, null);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        // GL receives a copy, so the padded bitmap can be recycled right after.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

        bitmap.recycle();
    }

    /**
     * Returns the rotation frame of this sprite.
     */
    public RectF getFrame() {
        // This is null until setFrame is called.
        return frame;
    }

    /**
     * Changes the frame for rotation.
     */
    public void setFrame(RectF frame) {
        // This stores the reference but copies the coordinates now. Changes made later to the
        // RectF are ignored until setFrame is called again.
        this.frame = frame;

        vertexCoordinates.clear();
        vertexCoordinates.put(new float[] { frame.left, frame.bottom, frame.right, frame.bottom, frame.left, frame.top, frame.right, frame.top });
    }

    /**
     * Returns whether this sprite is visible or not.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Changes the visibility state of this sprite.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Draw the sprite on screen with given OpenGL.
     * <p>
     * Do not forget to change the color with
     * {@link GL10#glColor4f(float, float, float, float)} before and after
     * rendering!
     */
    public void render(GL10 gl) {
        // Sprites start hidden, so setVisible(true) is needed before anything draws.
        if (!visible)
            return;

        // Rewinding is needed because put() left both buffers positioned past the data GL must
        // read.
        textureCoordinates.rewind();
        vertexCoordinates.rewind();

        // This is not crucial, but allows to change color.
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        // The caller must have enabled the vertex and texture-coordinate client states and
        // GL_TEXTURE_2D.
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordinates);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexCoordinates);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

        // Return to the default state.
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

        vertexCoordinates.rewind();
        textureCoordinates.rewind();
    }

    public int getWidth() {
        return actualSize.x;
    }

    public int getHeight() {
        return actualSize.y;
    }

}
