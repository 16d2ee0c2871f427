package com.syvavex.base.api;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.sebbia.utils.SharedHTTPClient;

/**
 * Fetches the account's avatar bitmap in the background, stores it on the PlayerAccount on the UI
 * thread, then calls onUpdated on every listener.
 */
final class AvatarDownloadTask extends AsyncTask<Void, Void, Bitmap> {
	final PlayerAccount account;

	AvatarDownloadTask(PlayerAccount account) {
		this.account = account;
	}

	@Override
	protected final Bitmap doInBackground(Void... args) {
		return downloadAvatar();
	}

	@Override
	protected final void onPostExecute(Bitmap result) {
		onAvatarLoaded(result);
	}

	private Bitmap downloadAvatar() {
		String url = "http://www.arcade-portal.example/cgi-bin/get_avatar.plx?size=3&uid="
				+ account.accountId;
		return SharedHTTPClient.downloadBitmap(url);
	}

	private void onAvatarLoaded(Bitmap result) {
		super.onPostExecute(result);

		account.avatarLoading = false;
		// The load time is stamped even when the download yields null, so getAvatar waits 60
		// seconds before trying again.
		account.avatarLoadedAt = System.currentTimeMillis();
		account.avatar = result;

		for (AccountListener l : account.listeners) {
			l.onUpdated();
		}
	}
}
