/*
 * Asks the server to change the account's login to newLogin and handles the answer on
 * ChangeLoginActivity. The login is fixed at construction and the request runs in doInBackground.
 * onPostExecute turns the response code into an outcome: 0 adopts the new login locally and closes
 * the screen with a refresh result, 4 to 7 show their own login error messages, and anything else
 * shows a generic failure. A progress dialog set up in onPreExecute covers the request and is
 * dismissed before the outcome is shown.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.api.ServerApi;
import com.syvavex.base.authorization.LoginActivity;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

final class ChangeLoginTask extends AsyncTask {

    ChangeLoginTask(ChangeLoginActivity activity, String newLogin) {
        super();
        this.activity = activity;
        this.newLogin = newLogin;
    }

    protected final Object doInBackground(Object params[]) {
        return requestLoginChange();
    }

    private Map<String, String> requestLoginChange() {
        Map<String, String> requestParams = new HashMap<>();
        // The login is sent exactly as given; nothing here trims or checks it.
        requestParams.put("new_login", newLogin);
        Map<String, String> result = null;
        try {
            result = ServerApi.sendRequest("change_login", requestParams);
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
                // On success the new login is written to the current PlayerAccount, to ServerApi
                // and to the stored login, so all three hold the same name. Then the activity
                // finishes with RESULT_OK and the refresh extra that ManageAccountActivity checks
                // before it reloads.
                PlayerAccount.getCurrent().setUsername(newLogin);
                ServerApi.setUserName(newLogin);
                LoginActivity.updateStoredLogin(newLogin, activity);
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeLoginActivity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            // Codes 4 to 7 each show their own message resource instead of a server text.
            case 4:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode4);
                break;
            case 5:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode5);
                break;
            case 6:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode6);
                break;
            case 7:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode7);
                break;
            // Codes without a case of their own, such as 99 or 10, get the generic request-failed
            // message.
            default:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
                break;
        }
    }

    private void handleLoginChange(Map<String, String> result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        switch(result != null && result.get("code") != null ? Integer.parseInt(result.get("code")) : 99) {
            case 0: {
                PlayerAccount.getCurrent().setUsername(newLogin);
                ServerApi.setUserName(newLogin);
                LoginActivity.updateStoredLogin(newLogin, activity);
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeLoginActivity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 4:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode4);
                break;
            case 5:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode5);
                break;
            case 6:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode6);
                break;
            case 7:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.loginErrorCode7);
                break;
            default:
                MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
                break;
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground, so progressDialog is set
        // before onPostExecute dismisses it.
        progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.pleaseWait));
    }

    final ChangeLoginActivity activity;
    ProgressDialog progressDialog;
    final String newLogin;
}
