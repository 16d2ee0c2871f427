package com.torvitec.pyramids.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLUtils;

import com.syvavex.base.BaseApplication;
import com.torvitec.pyramids.game.model.PharaohPart;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Batches up to MAX_PARTS textured quads into direct buffers and draws them with one texture in a
 * single glDrawArrays call. tmpArray, colors and uv are static scratch shared by every instance,
 * so painters must not fill them concurrently.
 */
public class PharaohPainter {

	private static final int VERTEXES_PER_PART = 6;

	private static final int MAX_PARTS = 9;

	private static float tmpArray[] = new float[12];

	private static float colors[] = new float[VERTEXES_PER_PART * 4];

	private int textureWidth; // Texture width in pixel

	private int textureHeight; // Texture height in pixel

	private float uStep; // Texture u
	// increment for
	// next tile

	private float vStep; // Texture v
	// increment for
	// next row

	private int tilesAdded;

	private int openglTexture;

	private FloatBuffer textureCoordinates;
	private FloatBuffer vertexCoordinates;
	private FloatBuffer colorCoordinates;

	private static PharaohUV uv = new PharaohUV(0, 0);

	private PharaohTexture texture;

	public PharaohPainter(GL10 gl) {
		generateBuffers();
		try {
			texture = selectBestTexture(BaseApplication.getInstance().getResources());
			loadTexture(gl, texture.textureImg);
		} catch (Exception e) {
			throw new RuntimeException("Cannot load texture: " + texture.toString(), e);
		}
	}

	private PharaohTexture selectBestTexture(Resources resources) {
		return PharaohTexture.DEFAULT;
	}

	private void generateBuffers() {
		// 3456 bytes hold 864 floats. Each part uses 12 vertex or UV floats, so these fit 72
		// parts. The 6912-byte color buffer holds 1728 floats at 24 per part, also 72 parts.
		// Raising MAX_PARTS above 72 overflows the buffers.
		textureCoordinates = ByteBuffer.allocateDirect(3456)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		vertexCoordinates = ByteBuffer.allocateDirect(3456)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		colorCoordinates = ByteBuffer.allocateDirect(6912)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();

	}

	private static int generateTextureId(GL10 gl) {
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		return ids[0];
	}

	/**
	 * Creates mipmap textures and loads the texture into video memory
	 * <p/>
	 * Automatic bitmap recycling: contrarily to the usual standards of API, the
	 * Bitmap instance you pass as a parameter is automatically recycled and can
	 * not be used anymore. This is required in order to save memory.
	 * 
	 * @param gl the OpenGL context
	 * @param bitmap the texture to load in video memory
	 * @param texture the texture object
	 */
	private void buildMipmap(GL10 gl, Bitmap bitmap, int texture) {
		// Halves both sides per level until either side reaches 1. Example: 256x128 gives levels
		// 0-7, ending at 2x1. The last scaled bitmap is not recycled.
		int level = 0;
		int height = bitmap.getHeight();
		int width = bitmap.getWidth();

		while (height >= 1 || width >= 1) {
			// First of all, generate the texture from our bitmap and set it
			// to the according level
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, level, bitmap, 0);
			if (height == 1 || width == 1) {
				break;
			}
			// Increase the mipmap level
			level++;

			height /= 2;
			width /= 2;

			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			// Clean up
			bitmap.recycle();
			bitmap = scaledBitmap;
		}
	}

	private void loadTexture(GL10 gl, Bitmap bmp) {
		textureWidth = bmp.getWidth();
		textureHeight = bmp.getHeight();

		// The fraction of the texture one part covers. Example: a 36 px part in a 256 px texture
		// gives 0.140625.
		uStep = ((float) texture.partImageWidth) / ((float) textureWidth);
		vStep = ((float) texture.partImageHeight) / ((float) textureHeight);

		// x & (x - 1) is zero only for powers of two. For example, 256 & 255 = 0, but 96 & 95 =
		// 64.
		if ((textureWidth == 0) || (textureHeight == 0) || (((textureWidth & (textureWidth - 1))) != 0)
				|| (((textureHeight & (textureHeight - 1))) != 0)) {
			throw new RuntimeException("Texture size must be a power of 2");
		}

		openglTexture = generateTextureId(gl);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, openglTexture);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

		// The generate flag must be set before the level-0 upload so ES 1.1 builds the lower
		// levels from it.
		if (gl instanceof GL11) {
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		} else {
			// Mipmap support only when no OpenGL ES 1.1
			buildMipmap(gl, bmp, openglTexture);
		}
	}

	private void fillArray(float[] array, float... vals) {
		for (int i = 0; i < vals.length; i++) {
			array[i] = vals[i];
		}
	}

	/**
	 * Queues one part for the next renderParts call. A frame can hold at most MAX_PARTS parts.
	 */
	public void addPart(PharaohPartView part) {
		tilesAdded += 1;
		if (tilesAdded > MAX_PARTS) {
			throw new RuntimeException("You can't add more than " + MAX_PARTS + " bones per render. Change"
					+ " MAX_BONES field in " + CardPainter.class.getSimpleName() + " class.");
		}
		// Add vertex
		Position r = part.getDrawPosition();
		// Two triangles: bottom-left, top-left, top-right, then bottom-left, top-right,
		// bottom-right. The UV list below must follow the same order.
		fillArray(tmpArray, r.getBottomLeftCorner().x, r.getBottomLeftCorner().y, r.getTopLeftCorner().x, r
				.getTopLeftCorner().y, r.getTopRightCorner().x, r.getTopRightCorner().y, r.getBottomLeftCorner().x, r
				.getBottomLeftCorner().y, r.getTopRightCorner().x, r.getTopRightCorner().y, r.getBottomRightCorner().x,
				r.getBottomRightCorner().y);
		vertexCoordinates.put(tmpArray);

		// Add UV
		PharaohPart p = part.getPharaohPart();
		// Part types start at 1. The shared static uv is overwritten on every call.
		PharaohUV uv = getUVForTile(PharaohPainter.uv, p.getType() - 1);
		fillArray(tmpArray, uv.uCoord, uv.vCoord, uv.uCoord, uv.vCoord + vStep, uv.uCoord + uStep,
				uv.vCoord + vStep, uv.uCoord, uv.vCoord, uv.uCoord + uStep, uv.vCoord + vStep, uv.uCoord + uStep,
				uv.vCoord);
		textureCoordinates.put(tmpArray);

		// Add colors
		int color = part.getDrawColor();
		// Channels are scaled to 0..1, and all six vertices get the same color.
		float a = Color.alpha(color) / 255.0f;
		float r1 = Color.red(color) / 255.0f;
		float g = Color.green(color) / 255.0f;
		float b = Color.blue(color) / 255.0f;
		for (int i = 0; i < VERTEXES_PER_PART; i++) {
			colors[i * 4 + 0] = r1;
			colors[i * 4 + 1] = g;
			colors[i * 4 + 2] = b;
			colors[i * 4 + 3] = a;
		}
		colorCoordinates.put(colors);
	}

	public void renderParts(GL10 gl) {
		if (tilesAdded != 0) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, openglTexture);
			// Rewinding makes GL read from index 0. Rewinding again afterwards makes the next
			// addPart overwrite from the start. Only tilesAdded * 6 vertices are drawn, so stale
			// data beyond them is ignored.
			textureCoordinates.rewind();
			vertexCoordinates.rewind();
			colorCoordinates.rewind();
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordinates);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexCoordinates);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorCoordinates);
			// Two triangles (six vertices) per part
			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, tilesAdded * VERTEXES_PER_PART);
			textureCoordinates.rewind();
			vertexCoordinates.rewind();
			colorCoordinates.rewind();
			tilesAdded = 0;
		}
	}

	/**
	 * Tiles sit three per row, with a 2 px gutter before each. Example: tileNum 4 is column 1, row
	 * 1, so u = 38 + 2 = 40 px and v = 33 + 2 = 35 px, then both are divided by the texture size.
	 * Fills and returns the passed uv.
	 */
	private PharaohUV getUVForTile(PharaohUV uv, int tileNum) {
		float uCoord = (texture.partImageWidth + 2) * (tileNum % 3) + 2;
		float vCoord = (texture.partImageHeight + 2) * (tileNum / 3) + 2;
		uv.uCoord = uCoord / textureWidth;
		uv.vCoord = vCoord / textureHeight;
		return uv;
	}

}
