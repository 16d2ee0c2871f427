/*
 * Supplies rows for a list of strings. Each row is a StringListCell showing the string at its
 * position. The cell is reused from the recycled view when the list hands one back, and otherwise
 * inflated through the owning activity's layout inflater.
 */
package com.syvavex.base.manageaccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvavex.base.LayoutIds;
import com.syvavex.base.utils.StringListCell;

import java.util.List;

final class ChangeAddressAdapter extends ArrayAdapter<String> {
    int selectedIndex;
    final ChangeAddressActivity activity;

    public ChangeAddressAdapter(ChangeAddressActivity activity, Context context, List<String> strings) {
        super(context, LayoutIds.address_item, strings);
        this.activity = activity;
    }

    private int getSelectedIndex() {
        return selectedIndex;
    }

    private void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        StringListCell cell;
        // A recycled view is cast straight to StringListCell, which holds because getView only
        // ever returns that type.
        if (convertView != null) {
            cell = (StringListCell) convertView;
        } else {
            cell = (StringListCell) this.activity.getLayoutInflater().inflate(LayoutIds.string_list_cell, null);
        }
        cell.setString(getItem(position));
        return cell;
    }
}
