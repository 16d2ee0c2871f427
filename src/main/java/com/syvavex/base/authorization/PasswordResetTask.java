package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.sebbia.utils.InputStreamUtils;
import com.sebbia.utils.MessageBox;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Asks the server to reset the password for the given username and email and returns the numeric
 * "code" from the JSON reply.
 */
final class PasswordResetTask extends AsyncTask<String, Void, Integer> {
	/**
	 * Activity to be used for dialogs intiializing
	 */
	final ResetPasswordActivity activity;
	
	/**
	 * Dialog to be dismissed when the request completes
	 */
	final Dialog dialog;
	
	/**
	 * Username to be sent
	 */
	final String username;
	
	/**
	 * Email address to be sent
	 */
	final String email;
	
	/**
	 * Creates new reset password task
	 * @param a parent activity
	 * @param u username to be sent
	 * @param e email address to be sent
	 * @param d dialog to be dismissed
	 */
	PasswordResetTask(ResetPasswordActivity a, String u, String e, Dialog d) {
		activity = a;
		username = u;
		email = e;
		dialog = d;
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		return requestReset();
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// The dialog may already have been closed, so it is dismissed only if it is still showing.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		// requestReset always returns a value, so result is never null. 0 is success, 101 has its
		// own message, and -1 (any failure) falls to the default.
		switch (result) {
			case 0:
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				// Title and message are the string resource, then a space, then the username or
				// email.
				alert.setTitle(String.format("%s %s", activity.getString(ResourceIds.resetSuccessTitle), username));
				alert.setMessage(String.format("%s %s", activity.getString(ResourceIds.resetSuccessMessage), email));
				alert.setPositiveButton(ResourceIds.ok, new DismissAndFinishListener(this));
				alert.show();
				break;
			case 101:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.resetErrorCode101);
				break;
			default:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.resetErrorDefault);
				break;
		}
	}
	
	/**
	 * Issue reset password request
	 * @return reset password request result
	 */
	private Integer requestReset() {
		Integer result = -1;
		try {
			// Both values are URL-encoded so characters such as '&' or spaces cannot break the
			// query string.
			URL url = new URL(String.format("https://a1.portal.example/cgi-bin/lostpwd.plx?usr=%s&email=%s&json=1", URLEncoder.encode(username), URLEncoder.encode(email)));
			URLConnection conn = url.openConnection();
			// 20 s to connect and 40 s to read; a timeout throws and gives -1.
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(40000);
			InputStream is = conn.getInputStream();
			String json_string = InputStreamUtils.toString(is);
			JSONObject jo = new JSONObject(json_string);
			// getInt throws if "code" is missing or not numeric, which also gives -1.
			result = jo.getInt("code");
		} catch (Exception e) {
			result = -1;
		}
		return result;
	}
	
	/**
	 * Process password restore request result
	 * @param result
	 */
	private void handleResult(Integer result) {
		super.onPostExecute(result);
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		switch (result) {
			case 0:
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				alert.setTitle(String.format("%s %s", activity.getString(ResourceIds.resetSuccessTitle), username));
				alert.setMessage(String.format("%s %s", activity.getString(ResourceIds.resetSuccessMessage), email));
				alert.setPositiveButton(ResourceIds.ok, new DismissAndFinishListener(this));
				alert.show();
				break;
			case 101:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.resetErrorCode101);
				break;
			default:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.resetErrorDefault);
				break;
		}
	}
}
