/*
 * Holds the pixel size of one part in the pharaoh texture sheet and decodes the sheet from the
 * assets when the enum is initialised. An IOException becomes a RuntimeException, and an opened
 * stream is always closed.
 */
package com.torvitec.pyramids.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syvavex.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

enum PharaohTexture {

	DEFAULT(36, 31);

	final int partImageWidth;
	final int partImageHeight;
	Bitmap textureImg;

	PharaohTexture(int partWidth, int partHeight) {
		partImageWidth = partWidth;
		partImageHeight = partHeight;
		Context context = BaseApplication.getInstance();
		InputStream textureStream = null;
		try {
			textureStream = context.getAssets().open("textures/pharaoh.png");
			textureImg = BitmapFactory.decodeStream(textureStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (textureStream != null) {
					textureStream.close();
				}
			} catch (IOException e) {
				// Nothing to do here
			}
		}
	}

}
