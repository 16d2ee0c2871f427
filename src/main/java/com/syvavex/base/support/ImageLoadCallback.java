package com.syvavex.base.support;

import android.graphics.Bitmap;

import com.sebbia.utils.ImagesCache;

/**
 * Puts a loaded icon into its cell, unless the cell shows another game by then.
 */
final class ImageLoadCallback implements ImagesCache.ImageLoadListener {
	final MoreGamesCell cell;

	ImageLoadCallback(MoreGamesCell cell) {
		this.cell = cell;
	}

	@Override
	public final void onImageLoaded(String url, Bitmap bitmap) {
		if (cell.game != null && url.equals(cell.game.getIconUrl())) {
			cell.icon.setImageBitmap(bitmap);
		}
	}
}
