/*
 * Opens the topic picker, a dialog holding a CenteredListView of topic labels. Scrolling updates
 * the activity's selectedTopic live through TopicSelectListener. OK keeps the selection and
 * updates the button label. Cancel or dismissing the dialog restores the value captured before it
 * opened.
 */
package com.syvavex.base.support;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.LayoutIds;
import com.syvavex.base.ResourceIds;
import com.sebbia.utils.CenteredListView;
import com.sebbia.utils.DIPConvertor;

import java.util.Iterator;

final class TopicClickListener implements View.OnClickListener {
	final ContactUsActivity activity;

	TopicClickListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Captured before anything can change selectedTopic, so both cancel paths can undo
		// selections made while scrolling.
		int previousTopic = activity.selectedTopic;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View dialogContent = LayoutInflater.from(activity).inflate(LayoutIds.simple_listview_dialog, null);
		CenteredListView listView = (CenteredListView) dialogContent.findViewById(BaseResourceIds.list);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, LayoutIds.string_cell);
		Iterator iterator = activity.topics.iterator();
		while (iterator.hasNext()) {
			TopicItem item = (TopicItem) iterator.next();
			adapter.add(item.label);
		}
		listView.setAdapter(adapter);
		// Row height is 48 dp converted to pixels for the current screen density.
		listView.setCellHeight(DIPConvertor.dptopx(48));
		// With no topic chosen yet the list starts at the first entry, while selectedTopic itself
		// stays -1.
		listView.setSelectedIndex(activity.selectedTopic == -1 ? 0 : activity.selectedTopic);
		listView.setInfinite(false);
		builder.setCancelable(true);
		builder.setView(dialogContent);
		builder.setTitle(activity.getString(ResourceIds.choose_topic));
		builder.setPositiveButton(ResourceIds.ok, new TopicConfirmListener(activity));
		builder.setNegativeButton(ResourceIds.cancel, new TopicRestoreListener(activity, previousTopic));
		builder.setOnCancelListener(new TopicCancelListener(activity, previousTopic));
		listView.setOnItemSelectedListener(new TopicSelectListener(activity));
		builder.create().show();
	}
}
