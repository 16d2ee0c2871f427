package com.syvavex.base.authorization;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;
import com.sebbia.utils.SharedHTTPClient;

import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches a captcha image and shows it in place of the reload hint; if loading fails, the hint
 * stays visible.
 */
final class CaptchaLoadTask extends AsyncTask<String, Float, Bitmap> {
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Creates new task
	 * @param a parent activity
	 */
	CaptchaLoadTask(SignupActivity a) {
		activity = a;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		// load captcha
		return downloadCaptcha();
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		// result is null whenever the request or the download failed.
		if (result != null) {
			activity.captchaReloadHint.setVisibility(View.INVISIBLE);
			activity.captchaImage.setVisibility(View.VISIBLE);
			activity.captchaImage.setImageBitmap(result);
		} else {
			activity.captchaReloadHint.setVisibility(View.VISIBLE);
			activity.captchaImage.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Download captcha from server
	 * @return downloaded image
	 */
	private Bitmap downloadCaptcha() {
		Bitmap image = null;
		try {
			BasicNameValuePair captcha = ServerApi.requestCaptcha(); // Name - key, Value - url
			// The name part of the pair is kept as captchaKey, which register() sends as "key".
			// It stays unchanged if the captcha request throws.
			activity.captchaKey = captcha.getName();
			image = SharedHTTPClient.downloadBitmap(captcha.getValue());
		} catch (Exception e) {
			// Any failure is logged only when logging is enabled and is reported as a null image.
			if (Log.LOG_ENABLED) {
		    	Log.e("Cannot downlaod captcha");
		    	e.printStackTrace();
		    }
			image = null;
		}
		return image;
	}
	
	/**
	 * Displays loaded captcha
	 * @param image loaded image
	 */
	private void showCaptcha(Bitmap image) {
		super.onPostExecute(image);
		if (image != null) {
			activity.captchaReloadHint.setVisibility(View.INVISIBLE);
			activity.captchaImage.setVisibility(View.VISIBLE);
			activity.captchaImage.setImageBitmap(image);
		} else {
			activity.captchaReloadHint.setVisibility(View.VISIBLE);
			activity.captchaImage.setVisibility(View.INVISIBLE);
		}
	}
}
