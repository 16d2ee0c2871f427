package com.syvavex.base.authorization;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvavex.base.LayoutIds;
import com.syvavex.base.utils.YearListCell;

import java.util.List;

/**
 * Supplies the list of years. selectedIndex is written by YearSelectedListener and read by
 * YearPickerDialogListener.
 */
final class YearAdapter extends ArrayAdapter<Integer> {
	
	/**
	 * Parent activity
	 */
	final SignupActivity activity;
	
	/**
	 * Index of the selected year
	 */
	int selectedIndex;
	
	public YearAdapter(SignupActivity a, Context context, List<Integer> years) {
		super(context, LayoutIds.yearListCell, years);
		activity = a;
	}
	
	/**
	 * Get index of the selected year
	 * @return index of the selected year
	 */
	private int getSelectedIndex() {
		return selectedIndex;
	}
	
	/**
	 * Set index of the selected year
	 * @param selected index of selcted year
	 */
	private void setSelectedIndex(int selected) {
		selectedIndex = selected;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YearListCell cell = null;
		// Recycled rows are reused and only given a new year. The inflated layout must be a
		// YearListCell, or the cast fails.
		if( convertView != null ) {
			cell = (YearListCell)convertView;
		} else {
			LayoutInflater inflater = activity.getLayoutInflater();
			cell = (YearListCell)inflater.inflate(LayoutIds.yearListCell, null);
		}
		cell.setYear(getItem(position));
		return cell;
	}
}
