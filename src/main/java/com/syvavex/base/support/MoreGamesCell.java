/*
 * Grid cell showing one game's title and icon. Its child views are looked up once inflation
 * finishes and setGame fills them, so setGame must only be called after the cell has been inflated
 * from its layout.
 */
package com.syvavex.base.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavex.base.BaseResourceIds;
import com.sebbia.utils.ImagesCache;

public class MoreGamesCell extends RelativeLayout {
	ImageView icon;
	private TextView titleView;
	GameInfo game;

	public MoreGamesCell(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		icon = (ImageView) findViewById(BaseResourceIds.icon);
		titleView = (TextView) findViewById(BaseResourceIds.title);
	}

	private GameInfo getGame() {
		return game;
	}

	public final void setGame(GameInfo game) {
		this.game = game;
		String title = game.getName();
		if (title.contains(" ")) {
			// Put each word of the name on its own line
			title = title.replace(" ", "\n");
		}
		titleView.setText(title);
		// Clearing the bitmap first keeps a reused cell from showing the previous game's icon
		// until the requested image is delivered to the callback.
		icon.setImageBitmap(null);
		ImagesCache.getInstance().loadImage(game.getIconUrl(), true, false, new ImageLoadCallback(this));
	}
}
