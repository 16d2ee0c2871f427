package com.syvavex.base.manageaccount;

import android.view.View;

import com.syvavex.base.R;

/**
 * Shows or hides the rows of the account screen's profile section when its header is tapped.
 */
final class ProfileSectionClickListener implements View.OnClickListener {
    final ManageAccountActivity activity;

    ProfileSectionClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View rows = activity.findViewById(R.id.profileRows);
        rows.setVisibility(rows.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
