/*
 * Writes each index the centered list reports straight into selectedTopic, so the choice changes
 * while the dialog is still open.
 */
package com.syvavex.base.support;

import com.sebbia.utils.CenteredListView;

final class TopicSelectListener implements CenteredListView.OnItemSelectedListener {
	final ContactUsActivity activity;

	TopicSelectListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(CenteredListView listView, int index) {
		activity.selectedTopic = index;
	}
}
