/*
 * Shows tournament results. The title and message come from the intent extras under TITLE_KEY and
 * MESSAGE_KEY, a tap on the buy image opens ticket buying, and the close button finishes the
 * screen. A CountdownTask ticks every 200 ms down from a 5-second budget, counting only time while
 * resumed, and shows the close button once it runs out; back is ignored until then. An ad banner
 * is added to its container once, hidden, and shown when the ad library reports a successful load.
 */
package com.syvavex.base.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.banner.AdView;
import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.Layouts;
import com.syvavex.base.ResourceIds;
import com.sebbia.utils.Log;

/**
 * Display tournament results.
 */
public class ResultsActivity extends Activity implements AdListener {
	public static final String TITLE_KEY = "title";
	public static final String MESSAGE_KEY = "message";
	private static final long DEFAULT_TIMEOUT = 5000L;
	static Handler handler = new Handler();

	private TextView titleView;
	private TextView messageView;
	private ImageView buyImage;
	private ViewGroup adContainer;
	private AdView adView;

	private boolean adLoaded;
	private boolean adUnavailable;
	TextView countdownView;
	Button closeButton;
	/**
	 * Reduced by each countdown tick; at 0 or below, back works and the close button is made
	 * visible.
	 */
	long remainingMillis = DEFAULT_TIMEOUT;
	long lastTick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.activity_results);
		titleView = (TextView) findViewById(BaseResourceIds.results_title);
		messageView = (TextView) findViewById(BaseResourceIds.results_message);
		buyImage = (ImageView) findViewById(BaseResourceIds.results_buy_tickets);
		adContainer = (ViewGroup) findViewById(BaseResourceIds.results_ad_container);
		countdownView = (TextView) findViewById(BaseResourceIds.results_countdown);
		closeButton = (Button) findViewById(BaseResourceIds.results_close);

		titleView.setText(getIntent().getStringExtra(TITLE_KEY));
		messageView.setText(getIntent().getStringExtra(MESSAGE_KEY));
		buyImage.setOnClickListener(new BuyTicketsListener(this));
		closeButton.setOnClickListener(new CloseResultsListener(this));
		refreshAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A zero lastTick makes the first tick skip subtraction, so time spent paused is not
		// counted: 3000 ms left before a pause is still 3000 after resume.
		lastTick = 0;
		handler.post(countdownTask);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops ticking while paused; onResume starts it again.
		handler.removeCallbacks(countdownTask);
	}

	@Override
	public void onBackPressed() {
		// Allow closing activity only if countdown is over
		if (remainingMillis <= 0) {
			super.onBackPressed();
		}
	}

	Runnable countdownTask = new CountdownTask(this);

	public void adClicked() {
	}

	public void adClosed(Ad ad, boolean completed) {
	}

	public void adLoadSucceeded(Ad ad) {
		Log.d("MobFox banner loaded");
		adLoaded = true;
		adUnavailable = false;
		refreshAd();
	}

	public void adShown(Ad ad, boolean succeeded) {
	}

	// Called when no ad is available.
	public void noAdFound() {
		Log.d("MobFox banner is unavailable");
		adLoaded = false;
		adUnavailable = true;
		refreshAd();
	}

	private void refreshAd() {
		// The ad view is created only on the first call; later calls from the listener callbacks
		// only update its visibility.
		if (adView == null) {
			adView = new AdView(this, "http://my.mobfox.com/request.php",
					getString(ResourceIds.mobfox_publisher_id), false, true);
			adView.setAdListener(this);
			adView.setVisibility(View.INVISIBLE);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			adContainer.addView(adView, params);
		}
		if (adLoaded) {
			adView.setVisibility(View.VISIBLE);
		}
	}
}
