/*
 * Sends the first and last names typed on ChangeNameActivity to the server as a change_name
 * action. The two fields are read inside doInBackground, and the server's response map reaches
 * onPostExecute, which dismisses the progress dialog shown in onPreExecute. Code 0 finishes the
 * screen with RESULT_OK and the refresh extra, code 10 shows its own message, and any other
 * outcome shows the generic request-failed message.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

final class ChangeNameTask extends AsyncTask {

    ChangeNameTask(ChangeNameActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
        return requestNameChange();
    }

    private Map<String, String> requestNameChange() {
        Map<String, String> requestParams = new HashMap<>();
        // Both names are sent as typed, including empty strings; no validation happens here.
        requestParams.put("firstname", activity.firstNameField.getText().toString());
        requestParams.put("lastname", activity.lastNameField.getText().toString());
        Map<String, String> result = null;
        try {
            result = ServerApi.sendRequest("change_name", requestParams);
        }
        catch(Exception e) {}
        return result;
    }

    protected final void onPostExecute(Object result) {
        Map<String, String> map = (Map) result;
        super.onPostExecute(map);
        progressDialog.dismiss();
        // a missing response or code is treated as an unknown error (99)
        switch(map != null && map.get("code") != null ? Integer.parseInt(map.get("code")) : 99) {
            case 0: {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                // ManageAccountActivity reloads the account only when it gets RESULT_OK together
                // with ACTIVITY_REFRESH_EXTRA set to true.
                activity.setResult(ChangeNameActivity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            // Code 10 is the only name-specific error with its own message.
            case 10:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.nameErrorCode10);
                break;
            default:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
                break;
        }
    }

    private void handleNameChange(Map<String, String> result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        switch(result != null && result.get("code") != null ? Integer.parseInt(result.get("code")) : 99) {
            case 0: {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeNameActivity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 10:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.nameErrorCode10);
                break;
            default:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
                break;
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog title and message here are fixed English strings, not resources.
        progressDialog = ProgressDialog.show(activity, "Updating", "Please wait");
    }

    final ChangeNameActivity activity;
    ProgressDialog progressDialog;
}
