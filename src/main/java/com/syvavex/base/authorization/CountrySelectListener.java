package com.syvavex.base.authorization;

import android.content.DialogInterface;

import com.syvavex.base.ResourceIds;

final class CountrySelectListener implements android.content.DialogInterface.OnClickListener {
    CountrySelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
       // Uses the index recorded by CountryItemSelectedListener. The dialog's argument i is
       // ignored.
       activity.loginButton.setText(activity.loginAdapter.getItem(activity.loginAdapter.selectedIndex));

       // For "USA" in any case, passwordRow is shown and emailRow hidden. Other countries get the
       // reverse. 0 is VISIBLE and 8 is GONE.
       if(activity.loginAdapter.getItem(activity.loginAdapter.selectedIndex).equalsIgnoreCase("USA")) {
          activity.passwordRow.setVisibility(0);
          activity.emailRow.setVisibility(8);
          activity.statusLabel.setText(activity.getResources().getString(ResourceIds.usaRegionLabel));
       } else {
          activity.emailRow.setVisibility(0);
          activity.passwordRow.setVisibility(8);
          activity.statusLabel.setText(activity.getResources().getString(ResourceIds.nonUsaRegionLabel));
       }
       // These rows appear once any country has been chosen.
       activity.nameRow.setVisibility(0);
       activity.loginRow.setVisibility(0);
       activity.phoneRow.setVisibility(0);
    }

    final VipSignupActivity activity;
}
