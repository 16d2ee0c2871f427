/*
 * Runs the account request off the UI thread and applies the reply to the shared PlayerAccount in
 * onPostExecute, then notifies its listeners. A null reply or any exception while applying it ends
 * in onFailed callbacks; otherwise each listener gets onUpdated.
 */
package com.syvavex.base.api;

import android.os.AsyncTask;

import com.syvavex.base.tcp.Money;

import java.util.Map;

import org.json.JSONObject;

final class AccountRefreshTask extends AsyncTask<Void, Void, Map<String, String>> {
	final PlayerAccount account;

	AccountRefreshTask(PlayerAccount account) {
		this.account = account;
	}

	@Override
	protected final Map<String, String> doInBackground(Void... args) {
		return fetchAccount();
	}

	@Override
	protected final void onPostExecute(Map<String, String> result) {
		applyAccount(result);
	}

	private static Map<String, String> fetchAccount() {
		Map<String, String> response = null;
		try {
			response = ServerApi.sendRequest("account", null);
		} catch (Exception e) {
		}
		return response;
	}

	private void applyAccount(Map<String, String> response) {
		// Cleared first, before either exit, so a later refresh() can start again whether this one
		// succeeded or failed.
		account.refreshing = false;
		
		if (response != null) {
			try {
				
				JSONObject avatarObj = new JSONObject(response.get("avatar"));
				int newAvatarId = avatarObj.getInt("id");
				// A changed avatar id drops the cached bitmap and zeroes avatarLoadedAt, so the
				// next getAvatar call may start a download at once instead of waiting out the
				// 60-second throttle.
				if (newAvatarId != account.avatarId) {
					account.avatarLoadedAt = 0;
					account.avatarId = newAvatarId;
					account.avatar = null;
				}
				
				account.updateFromMap(response);
				account.profileLoadedAt = System.currentTimeMillis();
				
				notifyListeners();
				return;
			} catch (Exception e) {

			}
		}

		notifyFailure();
	}

	private void notifyListeners() {
		for (AccountListener l : account.listeners) {
			l.onUpdated();
		}
	}

	private void notifyFailure() {
		for (AccountListener l : account.listeners) {
			l.onFailed();
		}
	}
}
