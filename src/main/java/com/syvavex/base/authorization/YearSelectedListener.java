/*
 * Records each centered list position as the adapter's selectedIndex, which
 * YearPickerDialogListener reads when the dialog is confirmed.
 */
package com.syvavex.base.authorization;

import com.sebbia.utils.CenteredListView;

final class YearSelectedListener implements CenteredListView.OnItemSelectedListener {
	
	final SignupActivity activity;
	
	YearSelectedListener (SignupActivity a) {
		activity = a;
	}

	@Override
	public void onItemSelected(CenteredListView lv, int position) {
		activity.yearAdapter.selectedIndex = position;
	}
}
