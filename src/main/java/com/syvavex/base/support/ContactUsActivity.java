/*
 * Shows a support contact form and wires each control to a small listener class. The topic list is
 * loaded by LoadTopicsTask on resume for as long as loaded is false. The topic dialog and the send
 * check read and write the shared selectedTopic and topics fields of this activity. A username
 * from the current PlayerAccount fills the account field read-only; without one the field is
 * hidden.
 */
package com.syvavex.base.support;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.BaseResourceIds;
import com.syvavex.base.LayoutIds;
import com.syvavex.base.ResourceIds;
import com.syvavex.base.api.PlayerAccount;
import com.sebbia.utils.CenteredListView;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.MessageBox;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactUsActivity extends BaseActivity {
	private Button sendButton;
	EditText nameField;
	private EditText accountField;
	EditText emailField;
	EditText subjectField;
	private Button statusButton;
	Button topicButton;
	EditText messageField;
	/**
	 * Checked on every resume; while it stays false, each onResume starts another LoadTopicsTask.
	 */
	boolean loaded;
	String cachedText;
	/**
	 * Index into topics of the chosen topic, with -1 meaning none has been chosen; the send check
	 * refuses to submit while it is -1.
	 */
	int selectedTopic = -1;
	/**
	 * Topics offered in the picker, in display order; selectedTopic indexes into this list.
	 */
	List<TopicItem> topics = new LinkedList<TopicItem>();
	
	static final Pattern EMAIL_PATTERN = Pattern.compile("(\\w+)@(\\w+)\\.(\\w+)");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.contact_screen);
		sendButton = (Button) findViewById(BaseResourceIds.send);
		sendButton.setOnClickListener(new SendClickListener(this));
		nameField = (EditText) findViewById(BaseResourceIds.name);
		accountField = (EditText) findViewById(BaseResourceIds.account);
		emailField = (EditText) findViewById(BaseResourceIds.email);
		subjectField = (EditText) findViewById(BaseResourceIds.subject);
		statusButton = (Button) findViewById(BaseResourceIds.status);
		topicButton = (Button) findViewById(BaseResourceIds.topic);
		messageField = (EditText) findViewById(BaseResourceIds.message);
		PlayerAccount account = PlayerAccount.getCurrent();
		// Only a non-empty username locks the field; a null account or an empty name hides it
		// entirely.
		if (account != null && !TextUtils.isEmpty(account.getUsername())) {
			accountField.setText(account.getUsername());
			// Together these calls stop the prefilled username from being focused, tapped or
			// edited.
			accountField.setFocusable(false);
			accountField.setFocusableInTouchMode(false);
			accountField.setClickable(false);
			accountField.setEnabled(false);
		} else {
			accountField.setVisibility(View.GONE);
		}
		// The status button shows fixed text and is made non-focusable and non-clickable, so it
		// displays the status without reacting to taps.
		statusButton.setText(BaseApplication.getInstance().getString(ResourceIds.contact_status));
		statusButton.setFocusable(false);
		statusButton.setFocusableInTouchMode(false);
		statusButton.setClickable(false);
		topicButton.setOnClickListener(new TopicClickListener(this));
		TextView termsView = (TextView) findViewById(BaseResourceIds.terms);
		// The terms text is HTML from a string resource, rendered as styled text; a tap anywhere
		// on the view opens the terms page.
		termsView.setText(Html.fromHtml(getString(ResourceIds.terms_html)));
		termsView.setOnClickListener(new TermsClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume rather than once in onCreate, so loading is tried again after
		// returning to the screen while loaded is still false.
		if (!loaded) {
			new LoadTopicsTask(this).execute();
		}
	}

	private void showTopicDialog() {
		int previousTopic = selectedTopic;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogContent = LayoutInflater.from(this).inflate(LayoutIds.simple_listview_dialog, null);
		CenteredListView listView = (CenteredListView) dialogContent.findViewById(BaseResourceIds.list);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, LayoutIds.string_cell);
		Iterator iterator = topics.iterator();
		while (iterator.hasNext()) {
			TopicItem item = (TopicItem) iterator.next();
			adapter.add(item.label);
		}
		listView.setAdapter(adapter);
		listView.setCellHeight(DIPConvertor.dptopx(48));
		listView.setSelectedIndex(selectedTopic == -1 ? 0 : selectedTopic);
		listView.setInfinite(false);
		builder.setCancelable(true);
		builder.setView(dialogContent);
		builder.setTitle(getString(ResourceIds.choose_topic));
		builder.setPositiveButton(ResourceIds.ok, new TopicConfirmListener(this));
		builder.setNegativeButton(ResourceIds.cancel, new TopicRestoreListener(this, previousTopic));
		builder.setOnCancelListener(new TopicCancelListener(this, previousTopic));
		listView.setOnItemSelectedListener(new TopicSelectListener(this));
		builder.create().show();
	}

	private void validateAndSend() {
		if (TextUtils.isEmpty(nameField.getText())) {
			MessageBox.show(this, ResourceIds.error_title, ResourceIds.name_required);
		} else if (TextUtils.isEmpty(emailField.getText())) {
			MessageBox.show(this, ResourceIds.error_title, ResourceIds.email_required);
		} else if (!EMAIL_PATTERN.matcher(emailField.getText()).find()) {
			MessageBox.show(this, ResourceIds.error_title, ResourceIds.invalid_email);
		} else if (selectedTopic == -1) {
			MessageBox.show(this, ResourceIds.error_title, ResourceIds.topic_required);
		} else if (TextUtils.isEmpty(messageField.getText())) {
			MessageBox.show(this, ResourceIds.error_title, ResourceIds.message_required);
		} else {
			new SendMessageTask(this).execute();
		}
	}
}
