/*
 * Fills the account management screen from a loaded account map. When "code" is 0 it copies every
 * entry into activity.userInfo, flattening the JSON-valued groups "address", "real_name",
 * "question" and "avatar" into "group_subkey" entries. It then builds the question, name, address,
 * avatar and email views from those entries and shows or hides rows by promo status and
 * presentation mode. Any other code shows the server's "descr" text in an error box.
 */
package com.syvavex.base.manageaccount;

import android.support.annotation.NonNull;
import android.view.View;

import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.PresentationMode;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.syvavex.base.authorization.AccountLoadCallback;
import com.sebbia.utils.MessageBox;
import com.sebbia.utils.ParseUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class AccountInfoCallback implements AccountLoadCallback {
	/**
	 * The activity to handle callback for.
	 */
	final ManageAccountActivity activity;
	
	/**
	 * Constructor.
	 * @param activity The activity to handle callback for.
	 */
	AccountInfoCallback(ManageAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAccountLoaded(@NonNull Map<String, String> result) {
		ManageAccountActivity activity = this.activity;
		// A "code" of 0 means success; any other value goes to the error branch at the end.
		int errorCode = Integer.parseInt(result.get("code"));
		if (errorCode == 0) {
			activity.loginView.setText(result.get("login_name"));
			activity.emailView.setText(result.get("email"));
			for (String key : result.keySet()) {
				// Each group value is parsed as a JSON object, so "address" holding
				// {"street":"A","city":"B"} becomes the entries "address_street" and
				// "address_city". If a group fails to parse, its sub-entries are skipped and the
				// loop goes on to the next key.
				if (key.equals("address") || key.equals("real_name") || key.equals("question") || key.equals("avatar")) {
					try {
						JSONObject groupObject = new JSONObject(result.get(key));
						@SuppressWarnings("unchecked") Iterator<String> subKeys = groupObject.keys();
						while (subKeys.hasNext()) {
							String subKey = subKeys.next();
							activity.userInfo.put(key + "_" + subKey, groupObject.getString(subKey));
						}
					} catch (JSONException e) {
					}
				} else {
					// Entries are only added or overwritten here, never removed.
					activity.userInfo.put(key, result.get(key));
				}
			}
			
			// The question id comes from the "question" group's own "question" field.
			int questionId = ParseUtils.objToInt(activity.userInfo.get("question_question"));
			int index = 0;
			// Linear search for the id in questionIds. If no id matches, index ends equal to the
			// options length and the first option is shown.
			while(index < ManageAccountActivity.questionOptions.length && ManageAccountActivity.questionIds[index] != questionId) {
				index++;
			}
			if (index == ManageAccountActivity.questionOptions.length) {
				activity.questionView.setText(ManageAccountActivity.questionOptions[0]);
			} else {
				activity.questionView
				.setText(ManageAccountActivity.questionOptions[index]);
			}
			// A missing part is concatenated as the text "null", since the value is joined with
			// string concatenation.
			activity.realNameView.setText(activity.userInfo.get("real_name_first_name") + " " + activity.userInfo.get("real_name_last_name"));
			activity.addressView.setText(activity.userInfo.get("address_street") + ", " + activity.userInfo.get("address_city"));
			activity.refreshAvatar();
			// An "email_verified" of "N" shows the current email, otherwise (also when it is missing)
			// a pending "email_new" is shown, and if neither applies the view is hidden.
			activity.newEmailView.setVisibility(View.VISIBLE);
			if ("N".equals(activity.userInfo.get("email_verified"))) {
				activity.newEmailView.setText(activity.userInfo.get("email"));
			} else if (activity.userInfo.containsKey("email_new")) {
				activity.newEmailView.setText(activity.userInfo.get("email_new"));
			} else {
				activity.newEmailView.setVisibility(View.GONE);
			}
			activity.findViewById(BaseResourceIds.cashoutRow);
			View promoRow = activity.findViewById( BaseResourceIds.promoRow);
			// Promo accounts hide the promo row, and ONLY_FREE mode hides the free championship
			// row.
			if (PlayerAccount.getCurrent().isPromo()) {
				promoRow.setVisibility(View.GONE);
			} else {
				promoRow.setVisibility(View.VISIBLE);
			}
			View freeChampionshipRow = activity.findViewById( BaseResourceIds.freeChampionshipRow);
			if (PresentationMode.get() == PresentationMode.ONLY_FREE) {
				freeChampionshipRow.setVisibility(View.GONE);
			} else {
				freeChampionshipRow.setVisibility(View.VISIBLE);
			}

		} else {
			MessageBox.show(activity, ResourceIds.errorTitle, result.get("descr"));
		}
	}
}
