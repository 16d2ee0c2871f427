/*
 * Receives the outcome of a social network login and ends SocialAuthActivity with it. A success
 * returns RESULT_OK with the token, the secret and the network id under the activity's key
 * constants. An error returns RESULT_CANCELED and logs out of that network before finishing. Once
 * the networks are initialized, an activity that is not yet authorized loads its logo and opens
 * the auth dialog for its socialId.
 */
package com.syvavex.base.authorization;

import android.app.Activity;
import android.content.Intent;

import com.sebbia.utils.Log;
import com.sebbia.utils.social.SocialManager;

final class SocialLoginListener implements SocialManager.SocialManagerOnCompleteListener {

	/**
	 * Parent activity reference
	 */
	final SocialAuthActivity activity;
	
	SocialLoginListener(SocialAuthActivity a) {
		activity = a;
	}
	
	@Override
	public void onLoginSuccess(int social_id, String token, String secret) {
		Log.d("LoginActivity", "login success");
		Intent result = new Intent();
		result.putExtra(SocialAuthActivity.TOKEN_KEY, token);
		result.putExtra(SocialAuthActivity.SECRET_KEY, secret);
		result.putExtra(SocialAuthActivity.SOC_ID_KEY, social_id);
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
	
	@Override
	public void onLoginError() {
		// log out from the social network
		activity.setResult(Activity.RESULT_CANCELED, new Intent());
		activity.socialManager.logoutFromNetwork(activity.socialId);
		activity.finish();
	}
	
	@Override
	public void onNetworksInitialized() {
		if (!activity.authorized) {
			activity.loadLogo();
			activity.showAuthDialog(activity.socialId);
		}
	}
}
