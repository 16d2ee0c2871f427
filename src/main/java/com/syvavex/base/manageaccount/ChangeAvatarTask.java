/*
 * Sends the avatar chosen in ChangeIconActivity to the server as a change_face action and reports
 * the outcome on that screen. onPreExecute shows a progress dialog and doInBackground makes the
 * request off the UI thread. onPostExecute dismisses the dialog, then either returns RESULT_OK
 * with the refresh extra and finishes the activity or shows an error box. The two UI-thread
 * callbacks share the progressDialog field, and AsyncTask runs onPreExecute first, so the dialog
 * is set before it is dismissed.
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

final class ChangeAvatarTask extends AsyncTask {

    ChangeAvatarTask(ChangeIconActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
       return requestAvatarChange();
    }

    private Map<String, String> requestAvatarChange() {
        Map<String, String> requestParams = new HashMap<>();
        // selectedIndex is zero-based and the server id is one-based, so index 4 is sent as id 5
        // and the no-avatar choice of -1 is sent as 0.
        requestParams.put("id", Integer.toString(activity.selectedIndex + 1));
        Map<String, String> result = null;
        try {
            result = ServerApi.sendRequest("change_face", requestParams);
        }
        catch(Exception e) {}
        return result;
    }

    protected final void onPostExecute(Object result) {
        Map<String, String> map = (Map) result;
        super.onPostExecute(map);
        progressDialog.dismiss();
        if(map != null) {
            // Only code "0" counts as success; any other code shows the server's own descr text as
            // the message.
            if(map.get("code").equals("0")) {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeIconActivity.RESULT_OK, intent);
                activity.finish();
            } else {
                MessageBox.show(activity, ResourceIds.errorTitle, map.get("descr"));
            }
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
        }
    }

    private void handleAvatarResult(Map<String, String> result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        if(result != null) {
            if(result.get("code").equals("0")) {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeIconActivity.RESULT_OK, intent);
                activity.finish();
            } else {
                MessageBox.show(activity, ResourceIds.errorTitle, result.get("descr"));
            }
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
        }
    }

    protected final void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, activity.getResources().getString(ResourceIds.updatingTitle), activity.getResources().getString(ResourceIds.pleaseWait));
        super.onPreExecute();
    }

    final ChangeIconActivity activity;
    ProgressDialog progressDialog;
}
