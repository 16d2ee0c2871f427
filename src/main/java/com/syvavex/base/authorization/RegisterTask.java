/*
 * Registers a new account from the signup form and reports the result. onPreExecute shows a
 * progress dialog; register builds the request from the form fields, the captcha key, the app and
 * game identifiers and the device id, clears the stored session and user name, and sends register,
 * turning any exception into a code 11 reply. onPostExecute dismisses the dialog, clears the
 * activity's signupTask, and shows either an error for a positive code or a non-cancelable success
 * dialog whose OK starts a login through RegisterSuccessListener.
 */
package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;

import com.syvavex.base.GameConfig;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;
import com.sebbia.utils.UDID;

import java.util.HashMap;
import java.util.Map;

final class RegisterTask extends AsyncTask<String, Void, Map<String, String>> {
	/**
	 * Activity to be used for dialogs intiializing
	 */
	final SignupActivity activity;
	
	/**
	 * Progress dialog
	 */
	ProgressDialog progressDialog;
	
	/**
	 * Creates new signup task
	 * @param a activity which starts the task
	 */
	RegisterTask(SignupActivity a) {
		activity = a;
	}
	
	@Override
	protected Map<String, String> doInBackground(String... params) {
		return register();
	}
	
	@Override
	protected void onPostExecute(Map<String, String> result) {
		super.onPostExecute(result);
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Cleared on each completion path, here and in onCancelled, so the activity holds no
		// finished or cancelled registration.
		activity.signupTask = null;
		// 99 is used only when result is null; register returns a code 11 map rather than null
		// when sendRequest throws.
		int dialogResponse = 99;
		if (result != null) {
			dialogResponse = Integer.parseInt(result.get("code"));
		}
		AlertDialog.Builder alert;
		// Positive codes are errors, and 0 or any negative code counts as success. For example,
		// the code 11 from a failed request is positive and matches no case, so it shows the
		// default error.
		if (dialogResponse > 0) {
			switch (dialogResponse) {
				case 26:
					// Code 26 means the name is taken: besides the message box, the label shows
					// the unavailable text in red and focus returns to the username field.
					String username = activity.usernameField.getText().toString();
					MessageBox.show(activity, ResourceIds.errorTitle, String.format(activity.getString(ResourceIds.registerErrorCode26), username));
					activity.errorLabel.setText(String.format(activity.getString(ResourceIds.nameUnavailable), username));
					activity.errorLabel.setTextColor(Color.RED);
					activity.usernameField.requestFocus();
					break;
				case 28:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode28);
					break;
				case 29:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode29);
					break;
				case 30:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode30);
					break;
				default:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorDefault);
			}
		} else {
			alert = new AlertDialog.Builder(activity);
			// Not cancelable, so the user has to press OK, and that starts the login.
			alert.setCancelable(false);
			alert.setPositiveButton(ResourceIds.ok, new RegisterSuccessListener(this)).setMessage(ResourceIds.registeredMessage).setTitle(ResourceIds.registeredTitle).create().show();
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The title and the message both come from string resources.
		progressDialog = ProgressDialog.show(activity, activity.getString(ResourceIds.registerProgressTitle), activity.getString(ResourceIds.loading));
	}
	
	@Override
	protected void onCancelled() {
		// AsyncTask calls this instead of onPostExecute after a cancel, so the same dialog and
		// signupTask cleanup is done here.
		super.onCancelled();
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		activity.signupTask = null;
	}
	
	/**
	 * Issue registration request
	 * @return server result
	 */
	private Map<String, String> register() {
		Map<String, String> parameters = new HashMap<String, String>();
		// captchaKey comes from the captcha request made by CaptchaLoadTask.
		parameters.put("key", activity.captchaKey);
		parameters.put("newusr", activity.usernameField.getText().toString());
		parameters.put("recommender", activity.referralField.getText().toString());
		parameters.put("password", activity.passwordField.getText().toString());
		// year is placeholder button, contains actual value
		parameters.put("yob", activity.yearButton.getText().toString());
		// The "code" parameter carries the captcha code.
		parameters.put("code", activity.captchaField.getText().toString());
		// The app identifier and the game id come from the GameConfig singleton, and the id is
		// sent as decimal text.
		parameters.put("app", GameConfig.getInstance().getAppIdentifier());
		parameters.put("game_id", Integer.toString(GameConfig.getInstance().getGameId()));
		parameters.put("udid", UDID.id());
		Map<String, String> ret = null;
		try {
			// reset session before registering
			ServerApi.setSessionId(null);
			// Both clears happen before sendRequest and stay in effect even if the request then
			// fails.
			ServerApi.setUserName(null);
			ret = ServerApi.sendRequest("register", parameters);
		} catch (Exception e) {
			if (Log.LOG_ENABLED) {
		    	Log.e("Failed to register");
		    	e.printStackTrace();
		    }
			// A failed request yields code 11 with the default register error text, which
			// onPostExecute shows through its default branch.
			ret = new HashMap<String, String>();
			ret.put("code", "11");
			ret.put("descr", activity.getString(ResourceIds.registerErrorDefault));
		}
		return ret;
	}
	
	/**
	 * Process signup result
	 * @param result signup result
	 */
	private void handleResult(Map<String, String> result) {
		// Same handling as onPostExecute.
		super.onPostExecute(result);
		if(progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		activity.signupTask = null;
		int dialogResponse = 99;
		if(result != null) {
			dialogResponse = Integer.parseInt(result.get("code"));
		}
		AlertDialog.Builder alert;
		if(dialogResponse > 0) {
			switch (dialogResponse) {
				case 26:
					String username = activity.usernameField.getText().toString();
					MessageBox.show(activity, ResourceIds.errorTitle, String.format(activity.getString(ResourceIds.registerErrorCode26), username));
					activity.errorLabel.setText(String.format(activity.getString(ResourceIds.nameUnavailable), username));
					activity.errorLabel.setTextColor(Color.RED);
					activity.usernameField.requestFocus();
					break;
				case 28:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode28);
					break;
				case 29:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode29);
					break;
				case 30:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorCode30);
					break;
				default:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.registerErrorDefault);
			}
		} else {
			alert = new AlertDialog.Builder(activity);
			alert.setCancelable(false);
			alert.setPositiveButton(ResourceIds.ok, new RegisterSuccessListener(this)).setMessage(ResourceIds.registeredMessage).setTitle(ResourceIds.registeredTitle).create().show();
		}
	}
}
