/*
 * Fetches the pending cashout through a "cout_list" request with no parameters, showing the
 * activity's progress view while it runs. The result picks which part of CashoutActivity appears.
 * A null result opens an error dialog whose OK button is handled by CashoutListErrorListener. An
 * empty withdrawal reference shows the request form, and anything else shows the pending cashout
 * view filled with that cashout.
 */
package com.syvavex.base.manageaccount;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;

/**
 * AsyncTask to request the pending cashout from the server.
 */
final class CashoutListTask extends AsyncTask<Void, Void, CashoutInfo> {
    /**
     * The activity to handle callback for.
     */
    final CashoutActivity activity;

    /**
     * Constructor.
     *
     * @param activity
     *            The activity to handle callback for.
     */
    CashoutListTask(CashoutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final CashoutInfo doInBackground(Void... params) {
        CashoutInfo result = null;
        try {
            // Any exception, whether from the request or from building CashoutInfo, leaves result
            // null, which onPostExecute treats as a failed fetch.
            result = new CashoutInfo(ServerApi.sendRequest("cout_list",
                    null));
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onPostExecute(CashoutInfo result) {
        super.onPostExecute(result);
        activity.progressView.setVisibility(View.GONE);
        if (result == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(ResourceIds.errorTitle);
            builder.setMessage(ResourceIds.cashoutListErrorMessage);
            builder.setPositiveButton(ResourceIds.okButton, new CashoutListErrorListener(this));
            builder.create().show();
        } else if (TextUtils.isEmpty(result.withdrawalRef)) {
            activity.requestForm.setVisibility(View.VISIBLE);
        } else {
            activity.pendingCashoutView.setVisibility(View.VISIBLE);
            activity.showCashoutInfo(result);
        }
    }
}
