package com.syvavex.base.authorization;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * After the user agrees in an explanation dialog, requests GET_ACCOUNTS. The answer reaches the
 * activity's onRequestPermissionsResult with request code 3.
 */
final class PermissionRequestListener implements DialogInterface.OnClickListener {
	/**
	 * Parent activity
	 */
	final SocialAuthActivity activity;

	/**
	 * Creates listener
	 *
	 * @param activity parent activity
	 */
	PermissionRequestListener(SocialAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// request code 3 identifies this permission request
		ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, 3);
	}
}
