package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;

import org.apache.http.HttpResponse;

/**
 * Uploads activity.avatarBitmap as the form field "avafile" to "change_face".
 */
final class UploadAvatarTask extends AsyncTask {

    UploadAvatarTask(ChangeIconActivity changeiconactivity) {
        super();
        activity = changeiconactivity;
    }

    protected final Object doInBackground(Object aobj[]) {
        return requestAvatarUpload();
    }

    private HttpResponse requestAvatarUpload() {
        HttpResponse httpresponse = null;
        try {
            httpresponse = ServerApi.uploadAvatar("change_face", "avafile", activity.avatarBitmap);
        }
        catch(Exception exception) { }
        return httpresponse;
    }

    protected final void onPostExecute(Object obj) {
        HttpResponse httpresponse = (HttpResponse) obj;
        super.onPostExecute(httpresponse);
        // The response is not inspected. The old avatar is deleted and a refresh is requested even
        // when the upload returned null.
        activity.deleteOldAvatar();
        progressDialog.dismiss();
        Intent intent = new Intent(activity, ManageAccountActivity.class);
        intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Applies the same steps as onPostExecute to a typed response.
     */
    private void handleAvatarUpload(HttpResponse result) {
        super.onPostExecute(result);
        activity.deleteOldAvatar();
        progressDialog.dismiss();
        Intent intent = new Intent(activity, ManageAccountActivity.class);
        intent.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
        activity.setResult(-1, intent);
        activity.finish();
    }

    protected final void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, activity.getResources().getString(ResourceIds.updatingTitle), activity.getResources().getString(ResourceIds.pleaseWait));
        super.onPreExecute();
    }

    final ChangeIconActivity activity;
    ProgressDialog progressDialog;
}
