package com.syvavex.base.manageaccount;

import android.view.View;

import com.syvavex.base.R;

/**
 * Shows or hides the rows of the account screen's payment section when its header is tapped.
 */
final class PaymentSectionClickListener implements View.OnClickListener {
    final ManageAccountActivity activity;

    PaymentSectionClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View rows = activity.findViewById(R.id.paymentRows);
        rows.setVisibility(rows.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
