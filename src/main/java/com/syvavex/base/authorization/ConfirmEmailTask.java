/*
 * Sends the signup confirmation code and the password to the server's confirm_email request and
 * reports the outcome in dialogs. onPreExecute shows a progress dialog on the UI thread,
 * doInBackground runs doConfirm off that thread, and onPostExecute dismisses the dialog and turns
 * the reply's code entry into a message. A success reply opens a non-cancelable dialog whose OK
 * button passes this task to RetryLoginListener.
 */
package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

final class ConfirmEmailTask extends AsyncTask<String, Void, Map<String, String>> {
	/**
	 * Parent activity
	 */
	final ConfirmSignupActivity activity;
	
	/**
	 * Dialog to show progress to user
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * Last message for the user
	 */
	private String errorMessage;
	
	/**
	 * Creates new task
	 * @param parent parent activity
	 */
	ConfirmEmailTask(ConfirmSignupActivity parent) {
		activity = parent;
	}
	
	@Override
	protected Map<String, String> doInBackground(String... params) {
		return doConfirm();
	}
	
	@Override
	protected void onPostExecute(Map<String, String> result) {
		super.onPostExecute(result);
		// progressDialog is set in onPreExecute, which AsyncTask runs before doInBackground, so it
		// exists when this runs.
		progressDialog.dismiss();
		
		// 99 marks a reply with no usable code: a null map from doConfirm after an exception, or a
		// map without a code entry, both reach the default message.
		int dialogResponse = 99;
		if (result != null && result.get("code") != null) {
			// The code arrives as text; for example "18" becomes 18 and selects the matching case
			// below.
			dialogResponse = Integer.parseInt(result.get("code"));
		}
		
		switch (dialogResponse) {
			case 0:
				// On success errorMessage is reused to hold the confirmation text shown in the
				// dialog.
				errorMessage = activity.getString(ResourceIds.emailConfirmedMessage);
				AlertDialog.Builder successDialog = new AlertDialog.Builder(activity);
				// Not cancelable, so back or an outside touch cannot close it; the user leaves
				// through OK.
				successDialog.setCancelable(false);
				successDialog.setPositiveButton(ResourceIds.ok, new RetryLoginListener(this)).setMessage(errorMessage).setTitle(ResourceIds.emailConfirmedTitle).create().show();
				break;
			case 18:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorCode18);
				break;
			// Codes 19 and 20 share one message.
			case 19:
			case 20:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorCode19);
				break;
			default:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorDefault);
				break;
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Only a title is given and no message; the dialog stays open until onPostExecute
		// dismisses it.
		progressDialog = ProgressDialog.show(activity, activity.getString(ResourceIds.loading), null);
	}
	
	/**
	 * Issue confirm code request
	 * @return server result
	 */
	private Map<String, String> doConfirm() {
		Map<String, String> parameters = new HashMap<String, String>();
		// Both values are read from the activity's fields when the background work runs.
		parameters.put("password", activity.passwordField.getText().toString());
		parameters.put("num", activity.codeField.getText().toString());
		Map<String, String> ret = null;
		try {
			// The reply map, or null when sendRequest throws; in that case the exception's text is
			// kept in errorMessage and onPostExecute shows its default message.
			ret = ServerApi.sendRequest("confirm_email", parameters);
		} catch (Exception e) {
			errorMessage = e.getMessage();
		}
		return ret;
	}
	
	/**
	 * Process confirmation request result
	 * @param result server response
	 */
	private void handleResult(Map<String, String> result) {
		// Repeats onPostExecute's handling step for step, including the super call.
		super.onPostExecute(result);
		progressDialog.dismiss();
		
		int dialogResponse = 99;
		if (result != null && result.get("code") != null) {
			dialogResponse = Integer.parseInt(result.get("code"));
		}
		
		switch (dialogResponse) {
			case 0:
				errorMessage = activity.getString(ResourceIds.emailConfirmedMessage);
				AlertDialog.Builder successDialog = new AlertDialog.Builder(activity);
				successDialog.setCancelable(false);
				successDialog.setPositiveButton(ResourceIds.ok, new RetryLoginListener(this)).setMessage(errorMessage).setTitle(ResourceIds.emailConfirmedTitle).create().show();
				break;
			case 18:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorCode18);
				break;
			case 19:
			case 20:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorCode19);
				break;
			default:
				MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.confirmErrorDefault);
				break;
		}
	}
}
