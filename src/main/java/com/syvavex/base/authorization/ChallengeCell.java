package com.syvavex.base.authorization;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavex.base.R;

/**
 * A row of the pager list showing one challenge; a tap on it opens the challenge.
 */
public class ChallengeCell extends RelativeLayout {
    private TextView issuerView;

    public ChallengeCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        issuerView = (TextView) findViewById(R.id.challengeIssuer);
    }

    final void bind(Challenge challenge) {
        issuerView.setText(getContext().getString(R.string.challenge_from, challenge.getIssuerName()));
    }
}
