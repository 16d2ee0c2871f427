package com.syvavex.base.manageaccount;

import android.view.View;

import com.syvavex.base.R;

/**
 * Shows or hides the rows of the account screen's security section when its header is tapped.
 */
final class SecuritySectionClickListener implements View.OnClickListener {
    final ManageAccountActivity activity;

    SecuritySectionClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View rows = activity.findViewById(R.id.securityRows);
        rows.setVisibility(rows.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
