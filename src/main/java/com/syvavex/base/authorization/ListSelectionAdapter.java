/*
 * Adapts a list of strings for the signup pickers, showing each item in a StringListCell. It keeps
 * selectedIndex, the row currently highlighted, for the confirm listeners to read.
 */
package com.syvavex.base.authorization;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvavex.base.LayoutIds;
import com.syvavex.base.utils.StringListCell;

import java.util.List;

final class ListSelectionAdapter extends ArrayAdapter<String> {
   public ListSelectionAdapter(VipSignupActivity vipsignupactivity, Context context, List list) {
       super(context, LayoutIds.stringListItem, list);
       activity = vipsignupactivity;
    }

    private int getSelectedIndex() {
       return selectedIndex;
    }

    private void setSelectedIndex(int i) {
       selectedIndex = i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
       
          StringListCell cell;
          // A recycled view is cast straight back to StringListCell. This holds because every view
          // this adapter returns is one.
          if(convertView != null) {
        	  cell = (StringListCell) convertView;
          } else {
             cell = (StringListCell)activity.getLayoutInflater().inflate(LayoutIds.stringListCell, null);
          }
          cell.setString(this.getItem(position));

       return cell;
    }

    /**
     * Written by the item-selected listeners and read by the confirm listeners. It starts at 0, so
     * confirming without moving the list picks the first item.
     */
    int selectedIndex;
    final VipSignupActivity activity;
}
