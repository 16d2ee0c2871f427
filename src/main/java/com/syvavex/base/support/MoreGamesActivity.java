/*
 * Shows a grid of other games, first from a list cached in the more_games preferences and then
 * from LoadGamesTask, started at the end of onCreate. The cache holds raw JSON. parseGames accepts
 * it only when its code is 0 and turns each Games entry into a GameInfo. showGames replaces the
 * adapter contents with that list. When nothing has been cached yet, a built-in JSON list is used
 * instead.
 */
package com.syvavex.base.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.GridView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.LayoutIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreGamesActivity extends BaseActivity {
	private GridView gamesGrid;
	GamesAdapter gamesAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.more_games_screen);
		gamesGrid = (GridView) findViewById(BaseResourceIds.grid);
		gamesAdapter = new GamesAdapter(this);
		gamesGrid.setAdapter(gamesAdapter);
		gamesGrid.setOnItemClickListener(new GameClickListener(this));
		try {
			// Both this lookup and getCachedJson read the same cache key, so the built-in JSON
			// applies only when the key is absent.
			List<GameInfo> games = parseGames(getCachePrefs().getString("cache", getCachedJson()));
			showGames(games);
		} catch (Exception e) {
			// A stored or built-in list that fails to parse, or whose code is not 0, ends onCreate
			// with an unchecked exception.
			throw new RuntimeException();
		}
		new LoadGamesTask(this).execute();
	}

	final void showGames(List<GameInfo> list) {
		// Clearing first makes each call a full replacement of the grid contents rather than an
		// append.
		gamesAdapter.clear();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			GameInfo info = (GameInfo) iterator.next();
			gamesAdapter.add(info);
		}
		gamesAdapter.notifyDataSetChanged();
	}

	static SharedPreferences getCachePrefs() {
		return BaseApplication.getInstance().getSharedPreferences("more_games", Context.MODE_PRIVATE);
	}

	private static String getCachedJson() {
		return getCachePrefs().getString("cache", "{\"Games\":[{\"Icon\":\"http://games.example/andr/BG_GAME.png\",\"Package\":\"com.examplestudio.backgammonlive\",\"Name\":\"Backgammon Live\",\"GameID\":5},{\"Icon\":\"http://games.example/andr/mahjong_icon.png\",\"Package\":\"com.sampledev.mahjongsolitaire\",\"Name\":\"Mahjong Solitaire\",\"GameID\":28},{\"Icon\":\"http://games.example/andr/crib/crib_icon.jpg\",\"Package\":\"com.examplestudio.cribbage\",\"Name\":\"Cribbage Live\",\"GameID\":4},{\"Icon\":\"http://games.example/andr/pyr/pyr_android.jpg\",\"Package\":\"com.sampledev.pyramids\",\"Name\":\"Pyramids Rush\",\"GameID\":25}],\"code\":0}");
	}

	static void saveCache(String json) {
		// commit writes the value synchronously before returning.
		getCachePrefs().edit().putString("cache", json).commit();
	}

	static List<GameInfo> parseGames(String json) throws JSONException {
		List<GameInfo> list = new ArrayList<GameInfo>();
		JSONObject object = new JSONObject(json);
		// A missing code or Games key also raises JSONException, from getInt or getJSONArray.
		if (object.getInt("code") == 0) {
			JSONArray array = object.getJSONArray("Games");
			for (int i = 0; i < array.length(); ++i) {
				list.add(new GameInfo(array.getJSONObject(i)));
			}
		} else {
			throw new JSONException("Code is not equal to 0");
		}
		return list;
	}
}
