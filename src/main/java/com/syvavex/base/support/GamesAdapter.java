/*
 * Renders each GameInfo as a MoreGamesCell row from the more_games_cell layout, reusing a recycled
 * row when the list passes one.
 */
package com.syvavex.base.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvavex.base.LayoutIds;

final class GamesAdapter extends ArrayAdapter<GameInfo> {
	final MoreGamesActivity activity;

	GamesAdapter(MoreGamesActivity activity) {
		super(activity, LayoutIds.more_games_cell);
		this.activity = activity;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is cast straight back, so the layout's root must be a MoreGamesCell.
		MoreGamesCell cell = (MoreGamesCell) convertView;
		if (cell == null) {
			cell = (MoreGamesCell) LayoutInflater.from(activity).inflate(LayoutIds.more_games_cell, parent, false);
		}
		cell.setGame(getItem(position));
		return cell;
	}
}
