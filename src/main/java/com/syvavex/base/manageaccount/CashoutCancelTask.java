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
 * AsyncTask to send a request about a pending cashout to the server; on
 * success the cashout amount is returned to the balance.
 */
final class CashoutCancelTask extends
        AsyncTask<Void, Void, Map<String, String>> {
    /**
     * The activity to handle callback for.
     */
    final CashoutActivity activity;

    /**
     * CashoutInfo containing information about request to be sent.
     */
    private CashoutInfo request;

    /**
     * The server's "descr". It is shown on failure and replaced by a default message when empty.
     */
    private String description;

    /**
     * The server's result code, where zero means success. It keeps its default 0 if the request
     * throws before parsing.
     */
    private int code;

    /**
     * Constructor.
     *
     * @param activity
     *            The activity to handle callback for.
     */
    public CashoutCancelTask(CashoutActivity activity, CashoutInfo request) {
        super();
        this.activity = activity;
        this.request = request;
    }

    /**
     * Progress dialog, shown while pending for request to complete.
     */
    private ProgressDialog progressDialog;


    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Not cancelable, so the dialog stays up until the request completes.
        progressDialog = ProgressDialog.show(activity,
                activity.getString(ResourceIds.cashoutProgressTitle), null);
        progressDialog.setCancelable(false);
    }

    @Override
    protected final Map<String, String> doInBackground(Void... params) {
        Map<String, String> result = null;
        try {
            Map<String, String> reqParams = new HashMap<String, String>();
            // The pending cashout is identified by the withdrawal reference and time held in
            // CashoutInfo.
            reqParams.put("wr", request.withdrawalRef);
            reqParams.put("tm", request.time);
            result = ServerApi.sendRequest("cout_req",
                    reqParams);
            // A missing or non-numeric code throws here and turns the result into null.
            code = Integer.parseInt(result.get("code"));
            description = result.get("descr");
        } catch (Exception ex) {
            result = null;
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Map<String, String> result) {
        super.onPostExecute(result);

        progressDialog.dismiss();
        // Both checks are needed because code is still 0 when the request threw. On success the
        // amount returns to the balance and the request form reappears.
        if (result != null && code == 0) {
            activity.player.getBalance().add(new Money(request.amount));
            activity.player.notifyBalanceChanged();
            activity.refreshBalance();
            activity.requestForm.setVisibility(View.VISIBLE);
            activity.pendingCashoutView.setVisibility(View.GONE);
            activity.showCashoutInfo(null);
        } else {
            if (TextUtils.isEmpty(description)) {
                description = activity.getString(ResourceIds.cashoutCancelErrorMessage);
            }
                        MessageBox.show(activity, ResourceIds.errorTitle, description);

        }
    }
}
