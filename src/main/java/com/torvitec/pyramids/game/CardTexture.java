package com.torvitec.pyramids.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syvavex.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * The card atlas: one tile per card type (0 joker, 1 back, 2 void, 3 small deck, 5..56 the faces
 * SA..HK), eight tiles per row with a 2 px gutter. Decoded from assets when the enum is first used.
 */
enum CardTexture {

	DEFAULT(48, 60);

	static final int TILES_PER_ROW = 8;

	final int cardImageWidth;
	final int cardImageHeight;
	Bitmap textureImg;

	CardTexture(int cardWidth, int cardHeight) {
		cardImageWidth = cardWidth;
		cardImageHeight = cardHeight;
		Context context = BaseApplication.getInstance();
		InputStream textureStream = null;
		try {
			textureStream = context.getAssets().open("textures/cards.png");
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
