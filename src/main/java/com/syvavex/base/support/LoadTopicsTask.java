/*
 * Fetches the support topics behind a progress dialog. The background step returns the server's
 * reply map, or null on any exception. Back on the main thread, a reply with code 0 fills the
 * activity's topic list and marks it loaded; any other reply shows a request-failed box.
 */
package com.syvavex.base.support;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the list of message topics from the portal into the contact screen.
 */
final class LoadTopicsTask extends AsyncTask {
	final ContactUsActivity activity;
	ProgressDialog progressDialog;

	LoadTopicsTask(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.loading));
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return ServerApi.sendRequest("support_topics", null);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		Map map = (Map) result;
		try {
			// A null reply, a non-zero code, or a missing or non-numeric code all fall into the
			// catch below.
			if (map == null || Integer.parseInt((String) map.get("code")) != 0) {
				throw new Exception();
			}
			JSONArray array = new JSONArray((String) map.get("topics"));
			// Cleared only after the array parses, so a malformed topics string keeps the old
			// list; a bad entry mid-loop leaves it partly filled.
			activity.topics.clear();
			for (int i = 0; i < array.length(); ++i) {
				JSONObject topic = array.getJSONObject(i);
				activity.topics.add(new TopicItem(topic.getString("value"), topic.getString("label")));
			}
			activity.loaded = true;
		} catch (Exception e) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.request_failed);
		}
	}
}
