package com.syvavex.base.authorization;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.syvavex.base.manageaccount.CountryCodes;
import com.syvavex.base.manageaccount.ManageAccountActivity;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the VIP signup form to the server on a worker thread and reports the result in dialogs.
 */
final class VipRegisterTask extends AsyncTask
{
	final VipSignupActivity activity;
	VipRegisterTask(VipSignupActivity activity)
	{
		super();
		this.activity = activity;
	}
	/** 
	 * The progress dialog which is being shown at the moment.
	 */
	private ProgressDialog progressDialog;
	
    /** The system calls this to perform work in a worker thread and delivers
      * it the parameters given to AsyncTask.execute() */
	@Override
	protected final Object doInBackground(Object[] params) 
    {
        // We do not have progress by now.
        // The task runs in a separate thread.
        return performRegistration();
    }

    /** The system calls this to perform work in the UI thread and delivers
      * the result from doInBackground() */
    @Override
    protected final void onPostExecute(Object result) {
        // result is the map from performRegistration, or null when the request threw.
        super.onPostExecute(result);
        
        // Created in onPreExecute, which always runs before this on the UI thread.
        progressDialog.dismiss();

        // 99 is none of 0, 33 or 38, so a null response or a missing code shows the generic error.
        int code = 99; // Used when the response has no code
		if (result != null && ((Map)result).get("code") != null)
			code = Integer.parseInt((String) ((Map)result).get("code"));
	            
		if (code == 0)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The dialog is not cancelable, so the user must press the button, and that starts the
			// login.
			builder.setCancelable(false)
				.setPositiveButton(ResourceIds.successDialogButton, new LoginAfterRegisterListener(this))
				.setMessage(ResourceIds.vipSignupSuccessMessage)
				.setTitle(ResourceIds.vipSignupSuccessTitle)
				.create().show();
		}
		else
		{
			// Only codes 38 and 33 have their own messages. Every other non-zero code gets the
			// generic one.
			switch (code)
			{
				case 38:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorCode38Message);
					break;
				case 33:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorCode33Message);
					break;
				default:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorMessage);
					break;
			}
		}
    }
	    
	/** The system calls this in the UI thread before the task is executed */
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        
        // Stays on screen until onPostExecute dismisses it.
        progressDialog = ProgressDialog.show(activity, activity.getString(ResourceIds.progressMessage), null);
    }
    	    
	/**
	 * Registers the player and returns the server's response.
	 * @return Server response or null if the request failed
	 */ 
	private Map<String, String> performRegistration()
	{
		// countryButton holds the country name chosen in CountrySelectListener, and it is mapped to
		// a country code here.
		String countryName = activity.countryButton.getText().toString();
		String countryCode = CountryCodes.getCountryCode(countryName);    	 
		int questionId = -1;
		// Matches the questionButton label set by SecurityQuestionSelectListener. questionId stays -1
		// when no option matches, and a later duplicate would win.
		for (int index = 0; index < ManageAccountActivity.questionOptions.length; index++)
		{
			if (ManageAccountActivity.questionOptions[index].compareTo(activity.questionButton.getText().toString()) == 0)
				questionId = ManageAccountActivity.questionIds[index];
		}
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("first_name", activity.firstNameField.getText().toString());
		parameters.put("last_name", activity.lastNameField.getText().toString());
		// Sends only the first letter, e.g. "Male" becomes "M". genderButton text must not be
		// empty.
		parameters.put("gender", activity.genderButton.getText().toString().substring(0,1));
		parameters.put("country", countryCode);
		parameters.put("city", activity.cityField.getText().toString());
		parameters.put("address", activity.addressField.getText().toString());
		// stateButton holds the state picked in StateSelectListener.
		parameters.put("state", activity.stateButton.getText().toString());
		parameters.put("province", activity.provinceField.getText().toString());
		parameters.put("zip", activity.zipField.getText().toString());
		parameters.put("email", activity.emailField.getText().toString());
		parameters.put("question", Integer.toString(questionId));
		parameters.put("answer", activity.answerField.getText().toString());
		// Terms are always sent as accepted.
		parameters.put("terms", Integer.toString(1));

		Map<String, String> response = null;
		try
		{
			// Any exception leaves response null, which onPostExecute reports as the generic
			// error.
			response = ServerApi.sendRequest("vip_register", parameters);
		}
		catch (Exception e)
		{
			if (Log.LOG_ENABLED) {
				Log.e("Failed to register as VIP");
				e.printStackTrace();
			}
		}
		
		return response;
	}
	
	private void handleResult(Map<String, String> result)
	{
        super.onPostExecute(result);
        
        progressDialog.dismiss();

        int code = 99; // Used when the response has no code
		if (result != null && result.get("code") != null)
			code = Integer.parseInt(result.get("code"));
	            
		if (code == 0)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setCancelable(false)
				.setPositiveButton(ResourceIds.successDialogButton, new LoginAfterRegisterListener(this))
				.setMessage(ResourceIds.vipSignupSuccessMessage)
				.setTitle(ResourceIds.vipSignupSuccessTitle)
				.create().show();
		}
		else
		{
			switch (code)
			{
				case 38:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorCode38Message);
					break;
				case 33:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorCode33Message);
					break;
				default:
					MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.vipSignupErrorMessage);
					break;
			}
		}
	}
}
