package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

/**
 * Passes the old password, new password and confirmation to ServerApi.changePassword. This task
 * does not compare the new password with the confirmation.
 */
final class ChangePasswordTask extends AsyncTask {
    ChangePasswordTask(ChangePasswordActivity changepasswordactivity) {
        super();
        activity = changepasswordactivity;
    }

    protected final Object doInBackground(Object aobj[]) {
        return requestPasswordChange();
    }

    private Boolean requestPasswordChange() {
        // Any exception becomes false, so network errors and rejections show the same failure
        // message.
        Boolean flag = Boolean.valueOf(false);
        try {
            boolean flag1 = ServerApi.changePassword(activity.oldPasswordField.getText().toString(), activity.newPasswordField.getText().toString(), activity.confirmPasswordField.getText().toString());
            flag = Boolean.valueOf(flag1);
        }
        catch(Exception exception) { }
        return flag;
    }

    protected final void onPostExecute(Object obj) {
        Boolean boolean1 = (Boolean)obj;
        super.onPostExecute(boolean1);
        progressDialog.dismiss();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        // Success sets no activity result and does not finish here. It only shows a dialog whose
        // OK listener receives this task.
        if(boolean1.booleanValue()) {
            PlayerAccount.getCurrent().setEmail(activity.newPasswordField.getText().toString());
            android.app.AlertDialog.Builder builder1 = builder.setMessage(ResourceIds.passwordChanged);
            android.content.DialogInterface.OnClickListener onclicklistener = new PasswordChangedOkListener(this);
            builder1.setPositiveButton(ResourceIds.ok, onclicklistener).create().show();
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.passwordChangeFailed);
        }
    }

    /**
     * Applies the same handling as onPostExecute to a typed Boolean.
     */
    private void handlePasswordChange(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        if(result.booleanValue()) {
            android.app.AlertDialog.Builder builder1 = builder.setMessage(ResourceIds.passwordChanged);
            android.content.DialogInterface.OnClickListener onclicklistener = new PasswordChangedOkListener(this);
            builder1.setPositiveButton(ResourceIds.ok, onclicklistener).create().show();
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.passwordChangeFailed);
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // Has no title, and is dismissed in onPostExecute on both outcomes.
        progressDialog = ProgressDialog.show(activity, null, activity.getString(ResourceIds.pleaseWait));
    }

    final ChangePasswordActivity activity;
    ProgressDialog progressDialog;
}
