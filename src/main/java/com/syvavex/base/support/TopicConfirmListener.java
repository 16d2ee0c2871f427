/*
 * Accepts the picker's selection and shows its label on the topic button.
 */
package com.syvavex.base.support;

import android.content.DialogInterface;

final class TopicConfirmListener implements DialogInterface.OnClickListener {
	final ContactUsActivity activity;

	TopicConfirmListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Confirming without scrolling leaves selectedTopic at -1, so the first topic is taken;
		// topics must then hold at least one item.
		if (activity.selectedTopic == -1) {
			activity.selectedTopic = 0;
		}
		activity.topicButton.setText((activity.topics.get(activity.selectedTopic)).label);
	}
}
