/*
 * Records the row centered in the country list as countryAdapter.selectedIndex, which
 * CountrySelectListener reads when the dialog is confirmed.
 */
package com.syvavex.base.authorization;

import com.sebbia.utils.CenteredListView;

final class CountryItemSelectedListener implements CenteredListView.OnItemSelectedListener {
    CountryItemSelectedListener(VipSignupActivity vipsignupactivity) {
       activity = vipsignupactivity;
    }

    @Override
    public final void onItemSelected(CenteredListView view, int index) {
    activity.countryAdapter.selectedIndex = index;
    }
    
    final VipSignupActivity activity;
}
