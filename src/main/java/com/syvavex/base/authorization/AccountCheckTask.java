/*
 * Second login stage, started by LoginTask when the login response's tries is not -1. It calls the
 * server's "account" method on a worker thread, then decides on the UI thread whether the login
 * finishes. It reads and writes the owning LoginTask's package-visible session, loginComplete,
 * tries, listener and context, so that task must already have built its session. It ends by
 * calling LoginTask.completeLogin or by opening VipSignupActivity.
 */
package com.syvavex.base.authorization;

import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.MessageBuilder;
import com.syvavex.base.DialogManager;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;

import java.util.Map;

final class AccountCheckTask extends AsyncTask<Void, Void, Map<String, String>> {
    final LoginTask loginTask;

    AccountCheckTask(LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    protected final Map<String, String> doInBackground(Void... params) {
        return fetchAccount();
    }

    @Override
    protected final void onPostExecute(Map<String, String> accountResponse) {
        super.onPostExecute(accountResponse);

        loginTask.dismissProgressDialog();

        // A failed account request counts as success, because fetchAccount swallows the exception
        // and returns null. The session is marked verified and active, and login completes without
        // looking at tries.
        if (accountResponse == null) {
            loginTask.session.setVerified(true);
            loginTask.session.setActive(true);
            loginTask.completeLogin();
            if (loginTask.listener != null) {
                loginTask.listener.onLoginSucceeded();
            }
        } else {
            final String emailVerified;

            emailVerified = accountResponse.get("email_verified");
            // The literal string "null" is treated like a missing value, so only a real value
            // marks the email as verified.
            if (emailVerified != null && !emailVerified.equals("null")) {
                loginTask.session.setActive(true);
                loginTask.loginComplete = true;
            } else if (accountResponse.containsKey("email_new")) {
                loginTask.session.setActive(false);
                loginTask.loginComplete = true;

                MessageBuilder builder = new MessageBuilder();
                builder.setTitle(loginTask.context.getString(ResourceIds.confirm_email_title));
                builder.setText(loginTask.context.getString(ResourceIds.confirm_email_message));
                builder.addButton(loginTask.context.getString(ResourceIds.confirm_email_button), new ConfirmSignupListener(this));
                builder.addButton(loginTask.context.getString(ResourceIds.cancel), null);
                DialogManager.getInstance().post(builder.build(), false, true);
            }

            loginTask.session.setVerified(loginTask.loginComplete);

            // Example: tries 5 with neither email key opens VIP signup with the stored credentials
            // and reports failure. Tries 3 with the same response still completes the login,
            // unverified.
            if (loginTask.tries > 3 && !loginTask.loginComplete) {
                Intent intent = new Intent(loginTask.context, VipSignupActivity.class);

                intent.putExtra(VipSignupActivity.LOGIN_KEY, loginTask.session.getUsername());
                intent.putExtra(VipSignupActivity.PASSWORD_KEY, loginTask.session.getPassword());

                loginTask.context.startActivity(intent);
                if (loginTask.listener != null) {
                    loginTask.listener.onLoginFailed();
                }
            } else {
                loginTask.completeLogin();
                if (loginTask.listener != null) {
                    loginTask.listener.onLoginSucceeded();
                }
            }
        }
    }

    private static Map<String, String> fetchAccount() {
        Map<String, String> accountResponse = null;
        try {
            accountResponse = ServerApi.sendRequest("account", null);
        } catch (Exception ex) {
            Log.w("Cannot check registration after login");
        }
        return accountResponse;
    }
}
