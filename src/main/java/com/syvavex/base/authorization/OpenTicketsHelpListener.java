/*
 * Click listener that starts WebViewActivity from its PromotionActivity, with the boolean extra
 * ON_TICKETS_URL set to true in the launching intent.
 */
package com.syvavex.base.authorization;

import android.content.Intent;
import android.view.View;

import com.syvavex.base.support.WebViewActivity;

final class OpenTicketsHelpListener implements View.OnClickListener {
    final PromotionActivity activity;
    OpenTicketsHelpListener(PromotionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.ON_TICKETS_URL, true);
        activity.startActivity(intent);
    }
}
