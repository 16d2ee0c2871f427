package com.syvavex.base.support;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.LayoutIds;
import com.syvavex.base.PresentationMode;
import com.syvavex.base.ResourceIds;
import com.sebbia.utils.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewActivity extends BaseActivity {
	/**
	 * Each URL constant is also the key of a boolean extra; a caller sets that extra to true to
	 * request the page.
	 */
	public static final String TERMS_URL = "http://www.games.example/cgi-bin/termsandcond.plx?lang={lang}";
	public static final String PRIVACY_URL = "https://www.games.example/privacy2.html?lang={lang}";
	public static final String BG_RULES_URL = "file:///android_asset/help/{lang}/bgrules.html";
	public static final String HELP_URL = "file:///android_asset/help/{lang}/help.html";
	public static final String ON_TICKETS_URL = "file:///android_asset/help/{lang}/ontickets.html";
	public static final String ON_TICKETS_B_URL = "file:///android_asset/help/{lang}/onticketsb.html";
	public static final String REFER_URL = "file:///android_asset/help/{lang}/refer.html";

	public static final String URL_EXTRA = "url";
	public static final String SHOW_LOADING_EXTRA = "show_loading";

	WebView webView;
	View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.webview_screen);
		loadingView = findViewById(BaseResourceIds.loading);
		if (getIntent().getBooleanExtra(SHOW_LOADING_EXTRA, false)) {
			loadingView.setVisibility(View.VISIBLE);
		} else {
			loadingView.setVisibility(View.GONE);
		}
		webView = (WebView) findViewById(BaseResourceIds.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		String url = null;
		String uriData = getIntent().getDataString();
		Bundle extras = getIntent().getExtras();
		if (!TextUtils.isEmpty(uriData)) {
			Pattern extractUrlPattern = Pattern.compile("syvavex.showweb://(.+)");
			Matcher matcher = extractUrlPattern.matcher(uriData);
			if (matcher.find()) {
				url = matcher.group(1);
				if (!isAllowedUrl(url)) {
					finish();
					return;
				}
			}
		}
		if (!TextUtils.isEmpty(url)) {
			Log.i("Opening external url: " + url);
			webView.loadUrl(url);
		} else {
			// When no URL came from the data URI, the intent is expected to carry extras.
			if (extras.containsKey(URL_EXTRA)) {
				String extraUrl = extras.getString(URL_EXTRA);
				if (!isAllowedUrl(extraUrl)) {
					finish();
					return;
				}
				Log.i("Opening external url: " + extraUrl);
				webView.loadUrl(extraUrl);
			} else {
				// The first flag found true wins, and one of them must be set, because url is
				// passed to replace right after the chain.
				if (extras.getBoolean(TERMS_URL, false)) {
					url = TERMS_URL;
				} else if (extras.getBoolean(PRIVACY_URL, false)) {
					url = PRIVACY_URL;
				} else if (extras.getBoolean(BG_RULES_URL, false)) {
					url = BG_RULES_URL;
				} else if (extras.getBoolean(HELP_URL, false)) {
					// Help opens the full page only in FULL presentation mode; any other mode gets
					// the short help page.
					if (PresentationMode.get() == PresentationMode.FULL) {
						url = HELP_URL;
					} else {
						url = "file:///android_asset/help/{lang}/help_short.html";
					}
				} else if (extras.getBoolean(ON_TICKETS_URL, false)) {
					url = ON_TICKETS_URL;
				} else if (extras.getBoolean(ON_TICKETS_B_URL, false)) {
					url = ON_TICKETS_B_URL;
				} else if (extras.getBoolean(REFER_URL, false)) {
					url = REFER_URL;
				}
				url = url.replace("{lang}", getString(ResourceIds.lang_code));
				webView.loadUrl(url);
			}
		}
		webView.setWebViewClient(new UrlWebViewClient(this));
	}

	static boolean isAllowedUrl(String url) {
		if (url == null) {
			return false;
		}
		if (url.startsWith("file:///android_asset/")) {
			return !url.contains("..");
		}
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	/**
	 * Takes the single View parameter that a layout onClick attribute requires, and closes the
	 * screen.
	 */
	public void cancelButtonClick(View v) {
		finish();
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
