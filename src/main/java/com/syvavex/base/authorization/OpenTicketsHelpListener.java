package com.syvavex.base.authorization;

import android.content.Intent;
import android.view.View;

import com.syvavex.base.support.WebViewActivity;

final class OpenTicketsHelpListener implements View.OnClickListener {
    final PromotionActivity activity;
    OpenTicketsHelpListener(PromotionActivity pactivity) {
        super();
        activity = pactivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("file:///android_asset/help/{lang}/ontickets.html", true);
        activity.startActivity(intent);
    }
}
