package com.syvavex.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One row of the birth-year picker: shows its year.
 */
public class YearListCell extends TextView {

	public YearListCell(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public final void setYear(int year) {
		setText(Integer.toString(year));
	}
}
