package com.syvavex.base.authorization;

import android.view.View;

final class CloseListener implements View.OnClickListener {
    final PromotionActivity activity;
    CloseListener(PromotionActivity pactivity) {
        super();
        activity = pactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
