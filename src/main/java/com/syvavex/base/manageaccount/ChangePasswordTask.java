/*
 * Changes the account password through ServerApi.changePassword, using the old, new and
 * confirmation fields of ChangePasswordActivity. The call's boolean outcome goes from
 * doInBackground to onPostExecute, which dismisses the progress dialog. On success it stores the
 * new password in the current PlayerAccount and shows a confirmation dialog whose OK button is
 * handled by PasswordChangedOkListener; on failure an error box appears.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

final class ChangePasswordTask extends AsyncTask {
    ChangePasswordTask(ChangePasswordActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
        return requestPasswordChange();
    }

    private Boolean requestPasswordChange() {
        // Starts as false so that an exception from the call is reported as a failed change rather
        // than crashing the task.
        Boolean result = Boolean.valueOf(false);
        try {
            result = Boolean.valueOf(ServerApi.changePassword(activity.oldPasswordField.getText().toString(), activity.newPasswordField.getText().toString(), activity.confirmPasswordField.getText().toString()));
        }
        catch(Exception exception) { }
        return result;
    }

    protected final void onPostExecute(Object result) {
        Boolean changed = (Boolean)result;
        super.onPostExecute(changed);
        progressDialog.dismiss();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        if(changed.booleanValue()) {
            // The new password is read again from the field here, on the UI thread, and kept in
            // the account so its stored credentials match the server.
            PlayerAccount.getCurrent().setPassword(activity.newPasswordField.getText().toString());
            builder.setMessage(ResourceIds.passwordChanged).setPositiveButton(ResourceIds.ok, new PasswordChangedOkListener(this)).create().show();
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.passwordChangeFailed);
        }
    }

    private void handlePasswordChange(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        if(result.booleanValue()) {
            builder.setMessage(ResourceIds.passwordChanged).setPositiveButton(ResourceIds.ok, new PasswordChangedOkListener(this)).create().show();
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.passwordChangeFailed);
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.pleaseWait));
    }

    final ChangePasswordActivity activity;
    ProgressDialog progressDialog;
}
