/*
 * When the picker dialog button is pressed, copies the year at the adapter's selectedIndex, which
 * YearSelectedListener keeps current, into the year button's text.
 */
package com.syvavex.base.authorization;

import android.content.DialogInterface;

final class YearPickerDialogListener implements android.content.DialogInterface.OnClickListener{
	
	final SignupActivity activity;
	
	YearPickerDialogListener(SignupActivity a) {
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.yearButton.setText(activity.yearAdapter.getItem(activity.yearAdapter.selectedIndex).toString());
	}
}
