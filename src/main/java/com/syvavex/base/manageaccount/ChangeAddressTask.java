/*
 * Sends the address form of ChangeAddressActivity as a "change_address" request. doInBackground
 * reads the form fields and maps the country name to a code through CountryCodes. The country text
 * "USA" sends region "us" with the state field, and any other country sends region "int" with the
 * province field. onPostExecute maps the result code to an outcome: success returns RESULT_OK with
 * a refresh flag and finishes, and other codes show an error message. The progress dialog is
 * created in onPreExecute, which must run before onPostExecute dismisses it.
 */
package com.syvavex.base.manageaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.MessageBox;

import java.util.HashMap;
import java.util.Map;

final class ChangeAddressTask extends AsyncTask<Void, Void, Map<String, String>> {
    /** The activity to handle callback for. */
    final ChangeAddressActivity activity;

    /** Progress dialog shown while request sent to the server. */
    ProgressDialog progressDialog;

    /**
     * Constructor.
     * 
     * @param activity
     *            The activity to handle callback for.
     */
    ChangeAddressTask(ChangeAddressActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Background thread logic - perform request to the server.
     */

    @Override
    protected final Map<String, String> doInBackground(Void... params) {
        String countryCode = CountryCodes.getCountryCode(activity.countryField.getText()
                .toString());
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("country", countryCode);
        requestParams.put("street", activity.streetField.getText().toString());
        requestParams.put("city", activity.cityField.getText().toString());
        requestParams.put("zip", activity.zipField.getText().toString());
        // The test is on the displayed country name, not on the mapped code, and must match "USA"
        // exactly.
        if (activity.countryField.getText().toString().equals("USA")) {
            requestParams.put("region", "us");
            requestParams.put("state", activity.stateField.getText()
                    .toString());
        } else {
            requestParams.put("region", "int");
            requestParams.put("province", activity.provinceField.getText()
                    .toString());
        }
        Map<String, String> result = null;
        try {
            result = ServerApi.sendRequest("change_address",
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
        // A null result or a missing "code" becomes 99, which falls to the default branch and
        // shows the generic request-failed message.
        int errorCode = (result != null && result.get("code") != null ? Integer
                .parseInt(result.get("code")) : 99);
        switch (errorCode) {
        case 0:
            Intent data = new Intent(activity, ManageAccountActivity.class);
            // The result intent carries ACTIVITY_REFRESH_EXTRA set to true for the calling screen
            // to read.
            data.putExtra(ManageAccountActivity.ACTIVITY_REFRESH_EXTRA, true);
            activity.setResult(ChangeAddressActivity.RESULT_OK, data);
            activity.finish();
            break;
        // Codes 13 and 15 share the invalid-address message, code 14 gets the rejected-address
        // message, and every other non-zero code gets the generic message.
        case 13:
        case 15:
            MessageBox.show(activity, ResourceIds.errorTitle,
                    ResourceIds.addressInvalidMessage);

            break;
        case 14:
            MessageBox.show(activity, ResourceIds.errorTitle,
                    ResourceIds.addressRejectedMessage);
            break;
        default:
            MessageBox.show(activity, ResourceIds.errorTitle,
                    ResourceIds.requestFailedMessage);
            break;
        }
    }

    /**
     * UI thread logic - prepare UI for request execution.
     */
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity, null,
                activity.getString(ResourceIds.pleaseWaitMessage));
    }
}
