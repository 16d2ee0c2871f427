/*
 * Saves a new security question and answer for the account from ChangeQuestionActivity.
 * doInBackground maps the question text in questionView back to a server id through
 * ManageAccountActivity's parallel questionOptions and questionIds arrays, then sends it with the
 * answer as a change_question action. onPostExecute dismisses the progress dialog, then finishes
 * with RESULT_OK and the refresh extra or shows an error: the server's descr text, or a generic
 * failure when no response came back.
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

final class ChangeQuestionTask extends AsyncTask {

    ChangeQuestionTask(ChangeQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
        return requestQuestionChange();
    }

    private Map<String, String> requestQuestionChange() {
        Map<String, String> result = null;
        Map<String, String> requestParams = new HashMap<>();
        // The id is found by exact text match against questionOptions. For example, the third
        // option sends id 2. questionView must hold one of those strings, or questionId stays null.
        Integer questionId = null;
        // map the selected question text to its server-side id
        for(int i = 0; i < ManageAccountActivity.questionOptions.length; i++)
            if(ManageAccountActivity.questionOptions[i].equals(activity.questionView.getText().toString())) {
                // questionIds is read at the same position as the matched text, so the two arrays
                // must stay the same length and order.
                questionId = ManageAccountActivity.questionIds[i];
                break;
            }

        requestParams.put("question_id", questionId.toString());
        // The answer goes out exactly as typed.
        requestParams.put("answer", activity.answerView.getText().toString());
        try {
            result = ServerApi.sendRequest("change_question", requestParams);
        }
        catch(Exception e) {}
        return result;
    }

    protected final void onPostExecute(Object result) {
        Map<String, String> map = (Map) result;
        super.onPostExecute(map);
        progressDialog.dismiss();
        if(map != null) {
            // The code is parsed as an integer, so "0" and "00" both count as success; other codes
            // show descr.
            if(Integer.parseInt(map.get("code")) == 0) {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeQuestionActivity.RESULT_OK, intent);
                activity.finish();
            } else {
                MessageBox.show(activity, ResourceIds.errorTitle, map.get("descr"));
            }
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
        }
    }

    private void handleQuestionChange(Map<String, String> result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        if(result != null) {
            if(Integer.parseInt(result.get("code")) == 0) {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
                activity.setResult(ChangeQuestionActivity.RESULT_OK, intent);
                activity.finish();
            } else {
                MessageBox.show(activity, ResourceIds.errorTitle, result.get("descr"));
            }
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // Shown with no title, just the please-wait text, and it stays up until onPostExecute
        // dismisses it.
        progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.pleaseWait));
    }

    final ChangeQuestionActivity activity;
    ProgressDialog progressDialog;
}
