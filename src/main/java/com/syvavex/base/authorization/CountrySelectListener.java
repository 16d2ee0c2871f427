/*
 * Applies the country confirmed in the country dialog. The button shows the name at
 * countryAdapter.selectedIndex, and the address form switches between a state row and a province
 * row, with a matching region label, for the USA versus any other country.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;
import android.view.View;

import com.syvavex.base.ResourceIds;

final class CountrySelectListener implements android.content.DialogInterface.OnClickListener {
    CountrySelectListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       // Uses the index recorded by CountryItemSelectedListener. The dialog's argument which is
       // ignored.
       activity.countryButton.setText(activity.countryAdapter.getItem(activity.countryAdapter.selectedIndex));

       // For "USA" in any case, stateRow is shown and provinceRow hidden. Other countries get the
       // reverse.
       if(activity.countryAdapter.getItem(activity.countryAdapter.selectedIndex).equalsIgnoreCase("USA")) {
          // VipRegisterTask sends both the state and the province values, whichever row is
          // visible.
          activity.stateRow.setVisibility(View.VISIBLE);
          activity.provinceRow.setVisibility(View.GONE);
          activity.regionLabel.setText(activity.getResources().getString(ResourceIds.usaRegionLabel));
       } else {
          activity.provinceRow.setVisibility(View.VISIBLE);
          activity.stateRow.setVisibility(View.GONE);
          activity.regionLabel.setText(activity.getResources().getString(ResourceIds.nonUsaRegionLabel));
       }
       // Both branches reveal these three rows, so confirming any country makes the name, address
       // and region rows visible.
       activity.nameRow.setVisibility(View.VISIBLE);
       activity.addressRow.setVisibility(View.VISIBLE);
       activity.regionRow.setVisibility(View.VISIBLE);
    }

    final VipSignupActivity activity;
}
