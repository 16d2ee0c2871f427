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
 * and background color.
 * <p>
 * Important: this class is intended to be used with projections, it does not do
 * anything with coordinate system. You are responsible for that.
 * <p>
 * This sprite do not use any textures with some images on it but draws a plain
 * rectangle of given color. For proper functioning you will need do reset the
 * color before every use of {@link #render(GL10)}. Use this sprite to define
 * rectangle with a certain unchangeable color. If you want to have multicolored
 * rectangle, you probably want to use another Sprite class.
 */
public class SimpleSprite {
    /** Buffer containing texture mapping coordinates. */
    private FloatBuffer textureCoordinates;

    /** Buffer containing the vertex coordinates. */
    private FloatBuffer vertexCoordinates;

    /** The texture ID. Uses for texturing. */
    private int textureId;

    /** Indicates the visibility state of the sprite. */
    private boolean visible;

    /** Size of the rectangle. */
    private Point actualSize;

    /**
     * For rotating purposes. Coordinates are relative to the opengl viewport (e. g.
     * -1 - 1 for each axis).
     */
    private RectF frame;

    /**
     * Constructs a new Sprite with given OpenGL and color.
     */
    public SimpleSprite(GL10 gl, int color, boolean flipHorizontally, boolean flipVertically) {
        // Each buffer holds 256 bytes, which is 64 floats. Only 8 are used: 4 vertices with 2
        // values each.
        textureCoordinates = ByteBuffer.allocateDirect(256).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexCoordinates = ByteBuffer.allocateDirect(256).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The size is always 1x1, so the texture is always 16x16, and getWidth() and getHeight()
        // always return 1.
        actualSize = new Point(1, 1);
        createTexture(gl, color, flipHorizontally, flipVertically);
    }

    /**
     * Upload given rectangle to the the gl texture controller.
     * 
     * @param flipHorizontally
     *            true to flip bitmap: put its right part to the left.
     */
    private void createTexture(GL10 gl, int color, boolean flipHorizontally, boolean flipVertically) {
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

        // pw and ph are the fraction of the texture covered by the image. Here that is 1/16 =
        // 0.0625 on each axis. Since the whole bitmap is one color, any sampled region gives the
        // same color.
        float pw = (float) actualWidth / expandedWidth;
        float ph = (float) actualHeight / expandedHeight;

        // Texture coordinates.
        float l = 0.0f, b = ph;
        // t = 0 is the first bitmap row, so the top of the image maps to the frame top.
        float r = pw, t = 0.0f;

        if (flipHorizontally) {
            float temp = l;
            l = r;
            r = temp;
        }
        if (flipVertically) {
            float temp = b;
            b = t;
            t = temp;
        }

        textureCoordinates.clear();
        // The corner order bl, br, tl, tr must match the vertex order in setFrame, or the texture
        // is mirrored or twisted.
        textureCoordinates.put(new float[] { l, b, r, b, l, t, r, t });

        Bitmap bitmap = Bitmap.createBitmap(expandedWidth, expandedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This fills the entire expanded bitmap, not only the actual size, with the given color.
        canvas.drawColor(color);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        // The pixels are copied into GL here, so the bitmap can be recycled right after.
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
        // The RectF is kept by reference, but the vertices are copied now. Later changes to the
        // same RectF have no effect until setFrame is called again.
        this.frame = frame;

        vertexCoordinates.clear();
        // The order bl, br, tl, tr forms a two-triangle strip covering the rectangle.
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
        // visible starts false, so nothing draws until setVisible(true) is called.
        if (!visible)
            return;

        // put() left the position at 8. Rewinding makes GL read from index 0.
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
