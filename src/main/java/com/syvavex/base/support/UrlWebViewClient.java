package com.syvavex.base.support;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web view only for allowed URLs and hides the loading indicator once a page
 * is loaded.
 */
final class UrlWebViewClient extends WebViewClient {
	final WebViewActivity activity;

	UrlWebViewClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// true blocks the link
		return !WebViewActivity.isAllowedUrl(url);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.loadingView.setVisibility(View.GONE);
	}
}
