/*
 * Click listener that shows a message box over its PromotionActivity, with a null title and the
 * promotion_info resource text as the body.
 */
package com.syvavex.base.authorization;

import android.view.View;

import com.syvavex.base.ResourceIds;
import com.sebbia.utils.MessageBox;

final class InfoClickListener implements View.OnClickListener {
    final PromotionActivity activity;
    InfoClickListener(PromotionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MessageBox.show(activity, null, ResourceIds.promotion_info);
    }
}
