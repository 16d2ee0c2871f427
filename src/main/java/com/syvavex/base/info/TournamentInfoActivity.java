package com.syvavex.base.info;

import android.os.Bundle;
import android.widget.TextView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.R;
import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.tcp.TourneyManager;

/**
 * Shows the tournament that the "tournament_id" extra names (its start time, as the game-over
 * dialog sends it), looked up among TourneyManager's tournaments.
 */
public class TournamentInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tournament_info);

		String id = getIntent().getStringExtra("tournament_id");
		TextView text = (TextView) findViewById(R.id.tournament_info_text);
		text.setText(R.string.tournament_not_found);
		for (Tournament tournament : TourneyManager.getInstance().getTourneys()) {
			if (String.valueOf(tournament.getStartTime()).equals(id)) {
				text.setText(String.format(getString(R.string.tournament_info), tournament.getType(),
						tournament.getEntryFee()));
				break;
			}
		}
	}
}
