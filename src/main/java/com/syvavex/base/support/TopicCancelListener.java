/*
 * When the topic dialog is cancelled by back or an outside tap, puts back the topic index captured
 * as the dialog opened, discarding any selection made by scrolling.
 */
package com.syvavex.base.support;

import android.content.DialogInterface;

final class TopicCancelListener implements DialogInterface.OnCancelListener {
	final ContactUsActivity activity;
	final int savedIndex;

	TopicCancelListener(ContactUsActivity activity, int savedIndex) {
		this.activity = activity;
		this.savedIndex = savedIndex;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.selectedTopic = savedIndex;
	}
}
