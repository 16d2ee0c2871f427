package com.syvavex.base.support;

import android.os.AsyncTask;

import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.InputStreamUtils;
import com.sebbia.utils.Log;
import com.sebbia.utils.SharedHTTPClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches the more-games feed from the portal, keeps it as the cache and shows it. On failure the
 * games already shown stay.
 */
final class LoadGamesTask extends AsyncTask {
	final MoreGamesActivity activity;

	LoadGamesTask(MoreGamesActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			List<BasicNameValuePair> args = new ArrayList<BasicNameValuePair>(1);
			args.add(new BasicNameValuePair("do", "more_games"));
			HttpResponse response = SharedHTTPClient.executePost(ServerApi.API_URL, args);
			if (response == null || response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				return null;
			}
			String json = InputStreamUtils.toString(response.getEntity().getContent());
			// Parsed before saving, so a bad feed never becomes the cache.
			List<GameInfo> games = MoreGamesActivity.parseGames(json);
			MoreGamesActivity.saveCache(json);
			return games;
		} catch (Exception e) {
			Log.w("Cannot load more games: " + e);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (result != null) {
			activity.showGames((List<GameInfo>) result);
		}
	}
}
