/*
 * Checks the contact form when send is tapped and starts SendMessageTask only if every check
 * passes. The checks run in order: name, email present, email format, topic chosen, message. Only
 * the first failure is reported, so a form missing both name and message shows just the name
 * error.
 */
package com.syvavex.base.support;

import android.text.TextUtils;
import android.view.View;

import com.syvavex.base.ResourceIds;
import com.sebbia.utils.MessageBox;

final class SendClickListener implements View.OnClickListener {
	final ContactUsActivity activity;

	SendClickListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (TextUtils.isEmpty(activity.nameField.getText())) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.name_required);
		} else if (TextUtils.isEmpty(activity.emailField.getText())) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.email_required);
		} else if (!ContactUsActivity.EMAIL_PATTERN.matcher(activity.emailField.getText()).find()) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.invalid_email);
		} else if (activity.selectedTopic == -1) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.topic_required);
		} else if (TextUtils.isEmpty(activity.messageField.getText())) {
			MessageBox.show(activity, ResourceIds.error_title, ResourceIds.message_required);
		} else {
			new SendMessageTask(activity).execute();
		}
	}
}
