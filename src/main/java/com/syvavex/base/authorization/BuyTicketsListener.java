/*
 * Click listener that passes its PromotionActivity to MainHallActivity.buyTickets when the view it
 * is attached to is clicked.
 */
package com.syvavex.base.authorization;

import android.view.View;

import com.syvavex.base.mainhall.MainHallActivity;

final class BuyTicketsListener implements View.OnClickListener {
    final PromotionActivity activity;
    BuyTicketsListener(PromotionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainHallActivity.buyTickets(activity);
    }
}
