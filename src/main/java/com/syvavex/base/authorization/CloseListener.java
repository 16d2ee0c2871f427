/*
 * Click listener that finishes the PromotionActivity it was built with, closing that screen on
 * click.
 */
package com.syvavex.base.authorization;

import android.view.View;

final class CloseListener implements View.OnClickListener {
    final PromotionActivity activity;
    CloseListener(PromotionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
