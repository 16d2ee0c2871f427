/*
 * Asks the server whether the username typed on the signup screen is free and writes the answer
 * into the activity's error label. onPreExecute clears the label, checkName sends
 * is_name_available off the UI thread and turns any exception into a code 11 reply with a local
 * failure text, and onPostExecute colors the label green on code 0 or red otherwise.
 * NameCheckRunnable starts it, and when it completes it clears the activity's nameCheckTask.
 */
package com.syvavex.base.authorization;

import android.graphics.Color;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;

import java.util.HashMap;
import java.util.Map;

final class NameAvailabilityTask extends AsyncTask<String, Void, Map<String, String>> {
	/**
	 * Parent runnable
	 */
	final NameCheckRunnable runnable;

	/**
	 * Create new name availability task
	 * 
	 * @param p
	 *            parent runnable
	 */
	NameAvailabilityTask(NameCheckRunnable p) {
		runnable = p;
	}

	@Override
	protected Map<String, String> doInBackground(String... params) {
		return checkName();
	}

	@Override
	protected void onPostExecute(Map<String, String> result) {
		super.onPostExecute(result);
		// Code 0 means available; any other code, including the 11 built by checkName, takes the
		// red branch.
		int code = Integer.parseInt(result.get("code"));
		if (code == 0) {
			runnable.activity.errorLabel.setText(String.format(runnable.activity.getString(ResourceIds.nameAvailable), runnable.activity.usernameField.getText().toString()));
			// Opaque dark green, red 0, green 128, blue 0.
			runnable.activity.errorLabel.setTextColor(Color.argb(255, 0, 128, 0));
		} else {
			String reason = result.get("descr");
			// A description containing "Name" is replaced by the localized unavailable text with
			// the username; any other description, such as the check-failed text from checkName,
			// is shown as given.
			if (reason.contains("Name")) {
				runnable.activity.errorLabel.setText(String.format(runnable.activity.getString(ResourceIds.nameUnavailable), runnable.activity.usernameField.getText().toString()));
			} else {
				runnable.activity.errorLabel.setText(reason);
			}
			runnable.activity.errorLabel.setTextColor(Color.RED);
		}
		// Cleared so a later NameCheckRunnable run finds no task to cancel.
		runnable.activity.nameCheckTask = null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Emptied and set to black before the request so an earlier result does not stay on screen
		// while this check runs.
		runnable.activity.errorLabel.setText("");
		runnable.activity.errorLabel.setTextColor(Color.BLACK);
	}

	/**
	 * Issue name availability check request
	 * 
	 * @return server result
	 */
	private Map<String, String> checkName() {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("name", runnable.activity.usernameField.getText().toString());
		Map<String, String> ret = null;
		try {
			ret = ServerApi.sendRequest("is_name_available", parameters);
		} catch (Exception e) {
			// On failure a local reply with code 11 and the check-failed text is returned, so
			// onPostExecute shows that text in red.
			ret = new HashMap<String, String>();
			ret.put("code", "11");
			ret.put("descr", runnable.activity.getString(ResourceIds.nameCheckFailed));
		}
		return ret;
	}

	/**
	 * Process name availability check result
	 * 
	 * @param result
	 *            server response
	 */
	private void handleResult(Map<String, String> result) {
		// Same steps as onPostExecute.
		super.onPostExecute(result);
		int code = Integer.parseInt(result.get("code"));
		if (code == 0) {

			runnable.activity.errorLabel.setText(String.format(runnable.activity.getString(ResourceIds.nameAvailable), runnable.activity.usernameField.getText().toString()));
			runnable.activity.errorLabel.setTextColor(Color.argb(255, 0, 128, 0));
		} else {
			String reason = result.get("descr");
			if (reason.contains("Name")) {
				runnable.activity.errorLabel.setText(String.format(runnable.activity.getString(ResourceIds.nameUnavailable), runnable.activity.usernameField.getText().toString()));
			} else {
				runnable.activity.errorLabel.setText(reason);
			}
			runnable.activity.errorLabel.setTextColor(Color.RED);
		}
		runnable.activity.nameCheckTask = null;
	}
}
