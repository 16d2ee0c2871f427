/*
 * Requests an account statement for a date range and shows it in BalanceActivity. execute takes
 * two Calendars, the from-date and then the to-date, and sends each as separate year, month and
 * day parameters. When "code" is 0, the JSON "rows" become StatementItems while the task keeps
 * running credit and debit totals and the first and last balance stamps. These feed the summary,
 * count and total texts, and the statement list is cleared and then refilled, or given an empty
 * placeholder. A non-zero code shows the server's description, and a null result shows a generic
 * failure message.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;
import com.sebbia.utils.MessageBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StatementTask extends AsyncTask<Calendar, Void, Map<String, String>> {
    /**
     * The activity to handle callback for.
     */
    final BalanceActivity activity;
    /**
     * "From date" parameter for the request.
     */
    Calendar fromDate;

    /** "To date" parameter for the request.*/
    Calendar toDate;

    /** Progress dialog, shown while pending for request to complete. */
    ProgressDialog progressDialog;

    /**
     * Constructor.
     *
     * @param activity
     *            The activity to handle callback for.
     */
    StatementTask(BalanceActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Background thread logic - perform request to the server.
     */
    @Override
    protected final Map<String, String> doInBackground(Calendar... params) {
        // execute must be given at least two Calendars, the from-date first. They are kept in
        // fields so onPostExecute can format them for display.
        fromDate = params[0];
        toDate = params[1];

        Integer fy = fromDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1: a from-date in March has MONTH 2 and is
        // sent as fm "3". Day and month are sent without zero padding.
        Integer fm = fromDate.get(Calendar.MONTH) + 1;
        Integer fd = fromDate.get(Calendar.DAY_OF_MONTH);
        Integer ty = toDate.get(Calendar.YEAR);
        Integer tm = toDate.get(Calendar.MONTH) + 1;
        Integer td = toDate.get(Calendar.DAY_OF_MONTH);

        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("fy", fy.toString());
        requestParams.put("ty", ty.toString());
        requestParams.put("fm", fm.toString());
        requestParams.put("tm", tm.toString());
        requestParams.put("fd", fd.toString());
        requestParams.put("td", td.toString());

        Map<String, String> result = null;
        try {
            // Any exception leaves result null, which onPostExecute reports with the generic
            // request-failed message.
            result = ServerApi.sendRequest("account_statement",
                    requestParams);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * UI thread logic - handle request completion.
     */
    @Override
    protected final void onPostExecute(Map<String, String> result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        if (result != null) {
            int errorCode = Integer.parseInt(result.get("code"));
            if (errorCode == 0) {
                // The old rows are removed before parsing, so they are gone even if parsing then
                // fails.
                activity.statementList.removeAllViews();
                List<StatementItem> items = new ArrayList<StatementItem>();
                try {
                    // "rows" arrives as a JSON array string inside the flat response map.
                    JSONArray rows = new JSONArray(result.get("rows"));
                    String endBalance = "";
                    String startBalance = "";
                    double winSum = 0.0;
                    double loseSum = 0.0;
                    boolean first = true;
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject item = rows.getJSONObject(i);
                        // isNull is true for both an absent "type" and a JSON null, and either
                        // case gives EventType.UNKNOWN.
                        EventType type = item.isNull("type") ? EventType.UNKNOWN
                                : EventType.fromValue(item.getString("type"));
                        // Each row must have event_id, description, date, time, amount and
                        // acct_stamp. A missing one throws JSONException, which ends the loop but
                        // keeps the items already collected.
                        items.add(new StatementItem(item.getString("event_id"),
                                item.getString("description"), "Time EST: "
                                + item.getString("date") + ", " + item.getString("time"),
                                item.getString("amount"), "Balance "
                                + item.getString("acct_stamp"), type));
                        // Positive amounts count as credits, and zero or negative amounts count as
                        // debits. For example, amounts 10, -4 and 0 give winSum 10.0 and loseSum
                        // -4.0.
                        if (item.getDouble("amount") > 0) {
                            winSum += item.getDouble("amount");
                        } else {
                            loseSum += item.getDouble("amount");
                        }
                        // startBalance keeps the first row's stamp. endBalance is overwritten on
                        // every row, so it ends as the last row's stamp.
                        if (first) {
                            first = false;
                            startBalance = item.getString("acct_stamp");
                        }
                        endBalance = item.getString("acct_stamp");
                    }
                    // An empty endBalance means there were no rows, or the last row's stamp was
                    // empty, so the summary is cleared.
                    if (TextUtils.isEmpty(endBalance)) {
                        activity.summaryView.setText("");
                    } else {
                        // The format receives the from-date, the end balance, the to-date and the
                        // start balance in that order, so the format resource must take its
                        // arguments in the same order.
                        String summaryText = String.format(activity.getResources().getString(
                                ResourceIds.statementSummaryFormat), BalanceActivity.dateFormat.format(fromDate.getTime()),
                                endBalance, BalanceActivity.dateFormat.format(toDate.getTime()), startBalance);
                        activity.summaryView.setText(summaryText);
                    }
                    Log.d(BalanceActivity.dateFormat.format(fromDate.getTime()));
                    activity.fromDateView.setText(BalanceActivity.dateFormat.format(fromDate.getTime()));
                    activity.toDateView.setText(BalanceActivity.dateFormat.format(toDate.getTime()));
                    // The count shown is the number of JSON rows, not the number of items parsed.
                    activity.countView.setText(String.format(activity.getResources().getString(ResourceIds.statementCountFormat), rows.length()));
                    activity.creditsView.setText(String.format(activity.getResources().getString(ResourceIds.statementCreditsFormat), winSum));
                    activity.debitsView.setText(String.format(activity.getResources().getString(ResourceIds.statementDebitsFormat), loseSum));
                } catch (JSONException e) {
                    // After a parse error only logging happens, so the date, count and total views
                    // keep their previous text, while the items parsed before the error are still
                    // added below.
                    if (Log.LOG_ENABLED) {
                        Log.d("Cannot get account statement");
                        e.printStackTrace();
                    }
                }
                // An empty list gets a single placeholder row instead.
                if (items.size() == 0) {
                    activity.addEmptyStatementItem();
                } else {
                    for (StatementItem item : items) {
                        activity.addStatementItem(item);
                    }
                }
            } else {
                MessageBox.show(activity, ResourceIds.errorTitle, result
                        .get("descr"));

            }
        } else {
            MessageBox.show(activity, ResourceIds.errorTitle, ResourceIds.requestFailedMessage);
        }
    }

    /**
     * UI thread logic - prepare for request execution.
     */
    @Override
    protected final void onPreExecute() {
        // The dialog is created before anything else runs, because both onPostExecute and
        // onCancelled dismiss it.
        progressDialog = ProgressDialog.show(activity, activity.getString(ResourceIds.statementProgressTitle), activity.getString(ResourceIds.pleaseWaitMessage));
        super.onPreExecute();
    }

    /**
     * UI thread logic - perform cleanup on request cancellation.
     */
    @Override
    protected final void onCancelled() {
        // After cancellation AsyncTask calls onCancelled instead of onPostExecute, so the dialog
        // must be dismissed here.
        progressDialog.dismiss();
    }
}
