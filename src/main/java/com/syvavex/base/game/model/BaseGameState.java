package com.syvavex.base.game.model;

import android.app.Activity;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.BaseApplication;
import com.syvavex.base.tcp.TableOptions;
import com.syvavex.base.tcp.TcpClient;
import com.syvavex.base.tcp.Tournament;

/**
 * State of the game played in one tournament. The game's own state extends it; TcpClient feeds it
 * the packets addressed to this player.
 */
public abstract class BaseGameState {
	protected Tournament tournament;

	protected int reconnectionsLeft;

	/**
	 * Game time, started and stopped by the game and set from the server's TIME packets.
	 */
	protected Clock clock = new Clock();

	protected TableOptions tableOptions;

	public BaseGameState(Tournament tournament) {
		this.tournament = tournament;
	}

	public int getRemainingReconnections() {
		return reconnectionsLeft;
	}

	public void setRemainingReconnections(int reconnections) {
		this.reconnectionsLeft = reconnections;
	}

	public Clock getClock() {
		return clock;
	}

	public TableOptions getTableOptions() {
		return tableOptions;
	}

	public void setTableOptions(TableOptions tableOptions) {
		this.tableOptions = tableOptions;
	}

	public String getString(int resId) {
		return BaseApplication.getInstance().getString(resId);
	}

	/**
	 * Called on the old state when the tournament replaces it.
	 */
	public void resetState() {
		clock.setRunning(false);
	}

	/**
	 * The server's TIME packet: the game time in seconds.
	 */
	public void onRecieveTime(int time) {
		clock.setTime(time * 1000L);
	}

	/**
	 * The player leaves the game: the tournament is quit and the game screen closed.
	 */
	public void finishGame() {
		TcpClient.getInstance().quit();
		Activity activity = BaseActivity.getCurrentActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	public abstract void onRecieveGamePacket(GameCommand command, byte[] data);

	public abstract void onRecieveWin(String result, int reason);

	public abstract void loadGame(int roomState, String save);

	public abstract boolean isGameInProgress();
}
