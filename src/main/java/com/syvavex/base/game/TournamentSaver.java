package com.syvavex.base.game;

import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.api.PlayerAccount;

/**
 * Periodically saves the current tournament while a game is in progress.
 */
final class TournamentSaver implements Runnable {
	final BaseGameActivity activity;

	TournamentSaver(BaseGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Tournament tournament = TcpClient.getInstance().getTournament();
		PlayerAccount player = PlayerAccount.getCurrent();
		// Saves only while a game is in progress and every piece is present. Otherwise it only
		// reschedules.
		if (activity.state != null && player != null && activity.state.isGameInProgress() && tournament != null) {
			// Minutes to milliseconds: 10 minutes gives 600000. The saved value is this limit
			// minus the clock's elapsed time.
			long timeLimit = activity.state.getTableOptions().timeLimitMinutes * 60 * 1000;

			// Save remaining time.
			Tournament.saveLastPlayed(player.getUsername(), tournament, timeLimit - activity.state.getClock().getElapsedTime());
		}

		// Resave next time in 30 sec.
		BaseGameActivity.mainThreadHandler.postDelayed(activity.resaveCurrentTournament, 30000);
	}
}
