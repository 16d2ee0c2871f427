/*
 * Lists the pager messages and challenges passed in the intent's "messages" and "challenges"
 * extras through MessageChallengeAdapter, and hands item taps to ChallengeItemClickListener.
 */
package com.syvavex.base.authorization;

import android.os.Bundle;
import android.widget.ListView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the pager messages and the challenges of this game that came with the login answer.
 */
public class PagerActivity extends BaseActivity {
    /** Format of the messages' TimeStamp in the login answer. */
    static final DateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Formats with the device's default locale in the short date and time style.
     */
    static final DateFormat DISPLAY_DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    MessageChallengeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_screen);

        // Unchecked casts: the extras must be ArrayLists of these types, and an absent extra
        // yields null.
        ArrayList<PagerMessage> messages = (ArrayList<PagerMessage>) getIntent().getSerializableExtra("messages");
        ArrayList<Challenge> challenges = (ArrayList<Challenge>) getIntent().getSerializableExtra("challenges");

        adapter = new MessageChallengeAdapter(this, this, messages, challenges);
        ListView list = (ListView) findViewById(R.id.pagerList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ChallengeItemClickListener(this));
    }
}
