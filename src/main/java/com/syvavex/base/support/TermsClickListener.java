/*
 * Opens WebViewActivity on the terms page by setting a true boolean extra keyed by the TERMS_URL
 * string, which WebViewActivity checks to pick that URL.
 */
package com.syvavex.base.support;

import android.content.Intent;
import android.view.View;

final class TermsClickListener implements View.OnClickListener {
	final ContactUsActivity activity;

	TermsClickListener(ContactUsActivity contactUsActivity) {
		this.activity = contactUsActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra(WebViewActivity.TERMS_URL, true);
		activity.startActivity(intent);
	}
}
