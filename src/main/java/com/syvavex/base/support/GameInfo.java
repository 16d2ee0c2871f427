/*
 * Holds one entry of the games feed, read from a JSON object whose Name, Icon and Package strings
 * are all required; a missing key throws JSONException.
 */
package com.syvavex.base.support;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One game of the more-games feed.
 */
final class GameInfo {
	private final String name;
	private final String iconUrl;
	private final String packageName;

	GameInfo(JSONObject object) throws JSONException {
		name = object.getString("Name");
		iconUrl = object.getString("Icon");
		packageName = object.getString("Package");
	}

	final String getName() {
		return name;
	}

	final String getIconUrl() {
		return iconUrl;
	}

	final String getPackage() {
		return packageName;
	}
}
