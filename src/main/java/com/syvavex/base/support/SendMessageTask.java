/*
 * Posts the contact form behind a sending dialog. The background step sends these as
 * support_message: the name, email, subject and message fields, the selected topic's value, and
 * the current account's username (an empty string when there is no account or username). Back on
 * the main thread, code 0 shows a toast and closes the screen. Otherwise the server's descr text
 * is shown, or a generic failure.
 */
package com.syvavex.base.support;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the contact form to the portal; on success confirms and closes the screen.
 */
final class SendMessageTask extends AsyncTask {
	final ContactUsActivity activity;
	ProgressDialog progressDialog;

	SendMessageTask(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.contact_sending));
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("name", activity.nameField.getText().toString());
		PlayerAccount account = PlayerAccount.getCurrent();
		map.put("account", account != null && account.getUsername() != null ? account.getUsername() : "");
		map.put("email", activity.emailField.getText().toString());
		map.put("subject", activity.subjectField.getText().toString());
		// selectedTopic must index into the loaded topics; this lookup runs outside the try.
		map.put("topic", activity.topics.get(activity.selectedTopic).value);
		map.put("message", activity.messageField.getText().toString());
		try {
			return ServerApi.sendRequest("support_message", map);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		Map map = (Map) result;
		// A missing reply or code maps to 99 and falls to the error branches; for example, a null
		// reply shows request_failed.
		int code = map != null && map.get("code") != null ? Integer.parseInt((String) map.get("code")) : 99;
		if (code == 0) {
			Toast.makeText(activity, ResourceIds.message_sent, Toast.LENGTH_LONG).show();
			activity.finish();
		} else if (map != null && map.get("descr") != null) {
			MessageBox.show(activity, ResourceIds.error_title, (String) map.get("descr"));
		} else {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.request_failed);
		}
	}
}
