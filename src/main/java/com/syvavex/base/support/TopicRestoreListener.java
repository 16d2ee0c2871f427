/*
 * Handles the picker's Cancel button by restoring the topic index saved when the dialog opened,
 * undoing any selection made by scrolling.
 */
package com.syvavex.base.support;

import android.content.DialogInterface;

final class TopicRestoreListener implements DialogInterface.OnClickListener {
	final ContactUsActivity activity;
	final int savedIndex;

	TopicRestoreListener(ContactUsActivity activity, int savedIndex) {
		this.activity = activity;
		this.savedIndex = savedIndex;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.selectedTopic = savedIndex;
	}
}
