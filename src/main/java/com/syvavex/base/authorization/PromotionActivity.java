/*
 * Shows the promotion text with the "end_date" extra filled in, and wires four buttons to
 * listeners that each receive this activity.
 */
package com.syvavex.base.authorization;

import android.os.Bundle;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;

/**
 * Shown after a login whose answer carries a bonus; end_date is the day the bonus ends.
 */
public class PromotionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_screen);

        TextView text = (TextView) findViewById(R.id.promotionText);
        // The date string is placed into the text as given; a missing extra passes null into the
        // formatted string.
        text.setText(getString(R.string.promotion_text, getIntent().getStringExtra("end_date")));

        findViewById(R.id.buyTicketsButton).setOnClickListener(new BuyTicketsListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new CloseListener(this));
        findViewById(R.id.infoButton).setOnClickListener(new InfoClickListener(this));
        findViewById(R.id.ticketsHelpButton).setOnClickListener(new OpenTicketsHelpListener(this));
    }
}
