/*
 * Submits a new email address to the server off the main thread and reports the outcome. The modal
 * progress dialog opened in onPreExecute stays up until onPostExecute dismisses it. The server's
 * code then decides the result: 0 returns RESULT_OK to the caller with a refresh flag for
 * ManageAccountActivity and closes the screen, 16 shows an email-rejected message, and anything
 * else, including no reply at all, shows a generic failure.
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

final class ChangeEmailTask extends AsyncTask {
    final ChangeEmailActivity activity;
    ProgressDialog progressDialog;

    ChangeEmailTask(ChangeEmailActivity activity) {
        this.activity = activity;
    }


    @Override
    protected final Object doInBackground(Object... params) {
        // Runs on the worker thread; the returned map, or null, is what onPostExecute receives on
        // the main thread.
        return requestEmailChange();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = ProgressDialog.show(this.activity, null, activity.getString(ResourceIds.please_wait));
    }

    @Override
    protected final void onPostExecute(Object result) {
        Map map = (Map) result;
        super.onPostExecute(map);

        this.progressDialog.dismiss();
        // The server sends the code as a string. A null map or a missing code becomes 99, which
        // falls to the default failure branch. For example, a reply whose code is "16" parses to
        // 16 and shows the rejection message.
        int code = map != null && map.get("code") != null ? Integer.parseInt((String) map.get("code")) : 99;
        switch (code) {
            case 0:
                Intent intent = new Intent(this.activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                this.activity.setResult(ChangeEmailActivity.RESULT_OK, intent);
                this.activity.finish();
                break;
            case 16:
                MessageBox.show(activity, ResourceIds.error_title, ResourceIds.email_rejected);
                break;
            default:
                MessageBox.show(activity, ResourceIds.error_title, ResourceIds.request_failed);
        }

    }

    private Map<String, String> requestEmailChange() {
        // The request carries one parameter, new_email, read from the activity's email field at
        // the moment the task runs.
        Map<String, String> map = new HashMap<String, String>();
        map.put("new_email", this.activity.emailField.getText().toString());

        Map<String, String> resultMap = null;

        // Any exception from the request leaves resultMap null, which onPostExecute turns into
        // code 99 and the generic failure message.
        try {
            resultMap = ServerApi.sendRequest("change_email", map);
        } catch (Exception e) {
        }
        return resultMap;
    }

    private void handleResult(Map<String, String> map) {
        super.onPostExecute(map);

        this.progressDialog.dismiss();
        int code = map != null && map.get("code") != null ? Integer.parseInt(map.get("code")) : 99;
        switch (code) {
            case 0:
                Intent intent = new Intent(this.activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                this.activity.setResult(ChangeEmailActivity.RESULT_OK, intent);
                this.activity.finish();
                break;
            case 16:
                MessageBox.show(activity, ResourceIds.error_title, ResourceIds.email_rejected);
                break;
            default:
                MessageBox.show(activity, ResourceIds.error_title, ResourceIds.request_failed);
        }

    }

}
