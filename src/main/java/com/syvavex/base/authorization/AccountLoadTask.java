package com.syvavex.base.authorization;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.Map;

/**
 * The AccountLoadTask class is asynchronous class for loading information about registered user.
 */

public final class AccountLoadTask extends AsyncTask<Void, Void, Map<String, String>> {
    private ProgressDialog progressDialog;
    private final Context context;
    private final AccountLoadCallback callback;

    public AccountLoadTask(@NonNull Context context, @NonNull AccountLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Shows modal progress dialog.
     *
     */
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, context.getString(ResourceIds.progress_title), context.getString(ResourceIds.account_progress_message));
    }

    /**
     * Loads information on a separate thread.
     */
    @Override
    protected final Map<String, String> doInBackground(Void [ ] params)
    {
        return fetchAccount();
    }

    /**
     * Loads account information from server.
     * If error occurs returns null.
     * @return Loaded information
     */
    private static Map<String, String> fetchAccount()
    {
        Map<String, String> result = null;
        try {
            result = ServerApi.sendRequest("account", null);
        } catch (Exception ignored) {

        }
        return result;
    }

    /**
     * Dismisses the progress dialog and either shows an error or passes the loaded information to the callback.
     *
     * @param result  information about player
     */
    @Override
    protected final void onPostExecute(Map <String, String> result) {
        super.onPostExecute(result);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (result == null) {
            MessageBox.show(context, ResourceIds.error_title, ResourceIds.account_load_error);
        } else {
            callback.onAccountLoaded(result);
        }
    }
}
