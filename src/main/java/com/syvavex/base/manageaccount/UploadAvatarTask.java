/*
 * Uploads the picture held in ChangeIconActivity.avatarBitmap as the new avatar and reports the
 * result on that screen. doInBackground posts the bitmap through ServerApi.uploadAvatar, reads the
 * response body as JSON and passes the response on only when its code is 0. onPostExecute treats
 * null as a failure and shows an error box. Otherwise it finishes the screen with RESULT_OK and
 * the refresh extra, so ManageAccountActivity reloads the account.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class UploadAvatarTask extends AsyncTask {

    UploadAvatarTask(ChangeIconActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
        return requestAvatarUpload();
    }

    private HttpResponse requestAvatarUpload() {
        HttpResponse result = null;
        try {
            // The bitmap goes up under the change_face action in a form field named avafile.
            HttpResponse response = ServerApi.uploadAvatar("change_face", "avafile", activity.avatarBitmap);
            // the portal answers the upload as any action: only code 0 is success
            if (new JSONObject(EntityUtils.toString(response.getEntity())).getInt("code") == 0) {
                // Afterwards only whether the response is null matters; its body has already been
                // read for the JSON check.
                result = response;
            }
        }
        catch(Exception exception) { }
        return result;
    }

    protected final void onPostExecute(Object result) {
        HttpResponse response = (HttpResponse) result;
        super.onPostExecute(response);
        // The picked picture is let go either way; a failed upload (null) is reported and the
        // screen stays, so the account's avatar is left as it was.
        activity.clearPickedPicture();
        progressDialog.dismiss();
        if (response == null) {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
            return;
        }
        Intent intent = new Intent(activity, ManageAccountActivity.class);
        intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
        activity.setResult(ChangeIconActivity.RESULT_OK, intent);
        activity.finish();
    }

    private void handleAvatarUpload(HttpResponse result) {
        super.onPostExecute(result);
        activity.clearPickedPicture();
        progressDialog.dismiss();
        if (result == null) {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailed);
            return;
        }
        Intent intent = new Intent(activity, ManageAccountActivity.class);
        intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
        activity.setResult(ChangeIconActivity.RESULT_OK, intent);
        activity.finish();
    }

    protected final void onPreExecute() {
        // The dialog is shown before super.onPreExecute and stays up until onPostExecute dismisses
        // it after clearing the picked picture.
        progressDialog = ProgressDialog.show(activity, activity.getResources().getString(ResourceIds.updatingTitle), activity.getResources().getString(ResourceIds.pleaseWait));
        super.onPreExecute();
    }

    final ChangeIconActivity activity;
    ProgressDialog progressDialog;
}
