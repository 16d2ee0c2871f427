/*
 * Submits a cashout of a given Money amount as a "cout_req" request, behind a progress dialog the
 * user cannot cancel. doInBackground stores the response's code and description in fields, and
 * AsyncTask runs onPostExecute after it, so those fields are set by the time they are read. On
 * success the local balance and the activity switch to the pending cashout view. On failure an
 * error box shows the server text, or a fallback message, plus any returned time.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.syvavex.base.tcp.Money;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

/**
 * AsyncTask to submit a cashout request to the server.
 */
final class CashoutSubmitTask extends
        AsyncTask<Void, Void, CashoutInfo> {
    /**
     * The activity to handle callback for.
     */
    final CashoutActivity activity;

    /**
     * Amount for cashout request.
     */
    private Money amount;

    /**
     * Server "descr" text, replaced on the UI thread by a fallback message when empty.
     */
    private String description;

    /**
     * Server result code. It stays 0 if the request throws before parsing, so the null check on
     * result is what marks that case as a failure.
     */
    private int code;

    /**
     * Progress dialog, shown while pending for request to complete.
     */
    private ProgressDialog progressDialog;

    /**
     * Constructor.
     *
     * @param activity
     *            The activity to handle callback for.
     */
    public CashoutSubmitTask(CashoutActivity activity, Money amount) {
        super();
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity,
                activity.getString(ResourceIds.cashoutProgressTitle), null);
        progressDialog.setCancelable(false);
    }

    @Override
    protected final CashoutInfo doInBackground(Void... params) {
        CashoutInfo result = null;
        try {
            Map<String, String> requestParams = new HashMap<String, String>();
            // The amount is sent in its Money.toString form.
            requestParams.put("amt", this.amount.toString());
            Map<String, String> response = ServerApi.sendRequest("cout_req", requestParams);
            code = Integer.parseInt(response.get("code"));
            description = response.get("descr");
            result = new CashoutInfo(response);
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    protected final void onPostExecute(CashoutInfo result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        if (result != null && code == 0) {
            // The local balance drops by the submitted amount. CashoutCancelTask adds the
            // server's amount back.
            activity.player.getBalance().subtract(amount);
            activity.player.notifyBalanceChanged();
            activity.refreshBalance();
            activity.requestForm.setVisibility(View.GONE);
            activity.pendingCashoutView.setVisibility(View.VISIBLE);
            activity.showCashoutInfo(result);
        } else {
            // Covers both a failed request and a server error with no description.
            if (TextUtils.isEmpty(description)) {
                description = activity.getString(ResourceIds.cashoutRequestErrorMessage);
            }
            // When the server returned a time, it is appended after the cashoutTimePrefix text, so
            // the message reads as the description, then the prefix, then the time.
            if (result != null && !TextUtils.isEmpty(result.time)) {
                description = description + activity.getString(ResourceIds.cashoutTimePrefix)
                        + result.time;
            }
            MessageBox.show(activity, ResourceIds.errorTitle, description);

        }
    }
}
