/*
 * Item click handler for the more-games list: it looks up the tapped GameInfo by position in the
 * activity's adapter and asks the package manager for that package's launch intent.
 */
package com.syvavex.base.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.api.PlayerAccount;

/**
 * Starts the chosen game when it is installed, passing the player's login on; otherwise opens its
 * store page.
 */
final class GameClickListener implements AdapterView.OnItemClickListener {
	final MoreGamesActivity activity;

	GameClickListener(MoreGamesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GameInfo game = activity.gamesAdapter.getItem(position);
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(game.getPackage());
		// A non-null intent means the game is installed; the login and password extras are added
		// only when a player account is current, otherwise the game starts without them.
		if (intent != null) {
			PlayerAccount account = PlayerAccount.getCurrent();
			if (account != null) {
				intent.putExtra(BaseApplication.INTENT_PARAM_LOGIN_MORE_GAMES, account.getUsername());
				intent.putExtra(BaseApplication.INTENT_PARAM_PASSWORD_MORE_GAMES, account.getPassword());
			}
		} else {
			// When the game is not installed, this builds a market: details URI for the package,
			// which opens in the device's store app.
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + game.getPackage()));
		}
		activity.startActivity(intent);
	}
}
