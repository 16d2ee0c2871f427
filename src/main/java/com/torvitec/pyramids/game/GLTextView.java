/*
 * Draws a text string into an OpenGL texture and shows it as a textured quad filling a rectangle
 * on the table. The setters for frame, text, background and red ranges only record values and set
 * dirty flags. render, called on the GL thread, rebuilds the texture lazily when a flag is set,
 * then draws it. A frame must be set before the first render with non-empty text, because
 * regenerateTexture reads its size. The red ranges and the optional "More" link are applied as
 * spans on a fresh SpannableString at each rebuild.
 */
package com.torvitec.pyramids.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.GLUtils;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.sebbia.utils.DIPConvertor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLTextView {
	/**
	 * GL texture name; 0 means none has been created yet, so there is nothing to delete.
	 */
	private int textureId;
	
	/**
	 * Set by the text, background and red-range setters; render clears it after rebuilding.
	 */
	private boolean textureNeedsRedraw;
	/**
	 * Set by setFrame when the pixel size changes or on the first frame; a pure move only rewrites
	 * the vertices.
	 */
	private boolean textureNeedsResize;
	
	private String text;
	
	private boolean visible = true;
	
	private int backgroundColor;
	private RectF frame;

	private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
	
	private boolean useHref = false;
	
	private ClickableSpan clickableSpan = null;
	
	/**
	 * Direct native-order buffers, as GL10 pointer calls need; each holds 64 floats, of which the
	 * quad uses 8.
	 */
	private FloatBuffer textureCoordinates = ByteBuffer.allocateDirect(
			256).order(ByteOrder.nativeOrder()).asFloatBuffer();
	private FloatBuffer vertexCoordinates = ByteBuffer.allocateDirect(
			256).order(ByteOrder.nativeOrder()).asFloatBuffer();
	private TextPaint paint = new TextPaint();

	// Part of the text in red
	private int firstRankStart;
	private int firstRankEnd;
	private int secondRankStart;
	private int secondRankEnd;
	
	public GLTextView() {
		paint.setTextSize(DIPConvertor.dptopx(12));
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.LEFT);
		firstRankStart = 0;
		firstRankEnd = 0;
		secondRankStart = 0;
		secondRankEnd = 0;
		paint.setAntiAlias(true);
	}
	
	public GLTextView(int firstRankStart, int firstRankEnd, int secondRankStart, int secondRankEnd) {
		this();
		this.firstRankStart = firstRankStart;
		this.firstRankEnd = firstRankEnd;
		this.secondRankStart = secondRankStart;
		this.secondRankEnd = secondRankEnd;
	}
	
	public GLTextView(int firstRankStart, int firstRankEnd, int secondRankStart, int secondRankEnd, boolean useHref) {
		this(firstRankStart, firstRankEnd, secondRankStart, secondRankEnd);
		this.useHref = useHref;
	}
	
	private static int generateTextureId(GL10 gl) {
		int[] textureIds = new int[1];

		gl.glGenTextures(1, textureIds, 0);

		return textureIds[0];
	}

	/**
	 * Needs a current GL context and a non-null frame; deletes any old texture before making a new
	 * one.
	 */
	private void regenerateTexture(GL10 gl) {
		if (textureId != 0) {
			int[] arr = new int[1];
			arr[0] = textureId;
			gl.glDeleteTextures(1, arr, 0);
		}
		textureId = generateTextureId(gl);

		int x = (int) (frame.right - frame.left);
		// Height is top minus bottom, so frames use a y-up system where top is greater than
		// bottom.
		int y = (int) (frame.top - frame.bottom);

		// Texture sizes are powers of two, at least 32
		int textureX = 32;
		int textureY = 32;
		// Doubles up to the first power of two that covers the size, e.g. width 100 gives 32, 64,
		// 128.
		while (textureX < x) {
			textureX *= 2;
		}
		while (textureY < y) {
			textureY *= 2;
		}
		// Share of the texture the text really fills: width 100 in a 128 texture gives 0.78125.
		float widthFactor = (float) x / textureX;
		float heightFactor = (float) y / textureY;

		textureCoordinates.clear();
		// Listed in the same corner order as the vertices in setFrame; bitmap row 0 is the top, so
		// the frame's top edge gets t = 0 and its bottom edge t = heightFactor.
		textureCoordinates.put(new float[] { 0, heightFactor, widthFactor,
				heightFactor, 0, 0, widthFactor, 0 });

		Bitmap bitmap = Bitmap.createBitmap(textureX, textureY,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);

		// A background of 0 leaves the bitmap fully transparent.
		if (backgroundColor != 0) {
			c.drawColor(backgroundColor);
		}

		String displayText = text;
		if (useHref) {
			// The appended line is what the clickable span below covers.
			displayText += "\nMore";
		}
		SpannableString spannable = new SpannableString(displayText);
		
		// A range is applied only when its end is non-zero and does not pass the text's end.
		if(displayText.length() >= firstRankEnd && firstRankEnd != 0) {
			spannable.setSpan(new ForegroundColorSpan(Color.RED), firstRankStart, firstRankEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if(displayText.length() >= secondRankEnd && secondRankEnd != 0) {
			spannable.setSpan(new ForegroundColorSpan(Color.RED), secondRankStart, secondRankEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (useHref && clickableSpan != null) {
			// The last four characters are exactly the "More" appended above.
			spannable.setSpan(clickableSpan, displayText.length() - 4, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Wraps lines at the frame width x, not at the wider texture width.
		StaticLayout layout = new StaticLayout(spannable, paint, x,
				alignment, 1.0f, 0.0f, false);

		// With a centred or right paint alignment glyphs are drawn from their anchor point, so the
		// canvas is shifted by half or all of the width to keep the text inside.
		if (paint.getTextAlign() == Paint.Align.CENTER) {
			c.translate(x / 2, 0);
		} else if (paint.getTextAlign() == Paint.Align.RIGHT) {
			c.translate(x, 0);
		}

		layout.draw(c);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		// texImage2D has already copied the pixels into GL, so the bitmap can be freed at once.
		bitmap.recycle();
	}

	public RectF getFrame() {
		return frame;
	}

	/**
	 * Rebuilds the vertex quad on every call, but asks for a new texture only when the whole-pixel
	 * width or height differs from the old frame.
	 */
	public void setFrame(RectF frame) {
		if (this.frame != null) {
			int oldWidth = (int) (this.frame.right - this.frame.left);
			int oldHeight = (int) (this.frame.top - this.frame.bottom);

			int newWidth = (int) (frame.right - frame.left);
			int newHeight = (int) (frame.top - frame.bottom);

			if (oldWidth != newWidth || oldHeight != newHeight) {
				textureNeedsResize = true;
			}
		} else {
			textureNeedsResize = true;
		}

		this.frame = frame;

		vertexCoordinates.clear();
		// Triangle-strip order: bottom-left, bottom-right, top-left, top-right.
		vertexCoordinates.put(new float[] { frame.left, frame.bottom,
				frame.right, frame.bottom, frame.left, frame.top, frame.right,
				frame.top });
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		textureNeedsRedraw = true;
	}

	/**
	 * Does nothing for null or empty text or when hidden, so no texture is made until there is
	 * text to show.
	 */
	public void render(GL10 gl) {
		if (TextUtils.isEmpty(text) || !visible) {
			return;
		}
		// The per-vertex colour array is switched off for this draw and switched back on
		// afterwards.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		if (textureNeedsRedraw || textureNeedsResize) {
			regenerateTexture(gl);
			textureNeedsRedraw = false;
			textureNeedsResize = false;
		}

		// The put calls leave each buffer's position at 8; GL reads from the current position, so
		// both are rewound to 0.
		textureCoordinates.rewind();
		vertexCoordinates.rewind();

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordinates);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexCoordinates);

		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		textureCoordinates.rewind();
		vertexCoordinates.rewind();
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	}

	public TextPaint getTextPaint() {
		return paint;
	}

	/**
	 * Takes effect at the next texture rebuild, since it does not set a dirty flag.
	 */
	public void setTextPaint(TextPaint paint) {
		this.paint = paint;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
		textureNeedsRedraw = true;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public void setRedParts(int firstRankStart, int firstRankEnd, int secondRankStart, int secondRankEnd) {
		this.firstRankStart = firstRankStart;
		this.firstRankEnd = firstRankEnd;
		this.secondRankStart = secondRankStart;
		this.secondRankEnd = secondRankEnd;
		textureNeedsRedraw = true;
	}

	public Layout.Alignment getAlignment() {
		return alignment;
	}

	public void setAlignment(Layout.Alignment alignment) {
		this.alignment = alignment;
	}
	
	public boolean isUseHref() {
		return useHref;
	}

	public void setUseHref(boolean useHref) {
		this.useHref = useHref;
	}
	
	public void setClickableSpan(ClickableSpan link) {
		this.clickableSpan = link;
	}
}
