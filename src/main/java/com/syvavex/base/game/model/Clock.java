package com.syvavex.base.game.model;

import android.os.SystemClock;

/**
 * Game time in milliseconds: it counts while running, and can be set to a value.
 */
public final class Clock {
	private long elapsed;
	private long startedAt;
	private boolean running;

	public synchronized void setTime(long time) {
		elapsed = time;
		startedAt = SystemClock.elapsedRealtime();
	}

	public synchronized void setRunning(boolean run) {
		if (run == running) {
			return;
		}
		if (run) {
			startedAt = SystemClock.elapsedRealtime();
		}
		else {
			elapsed = getElapsedTime();
		}
		running = run;
	}

	public synchronized long getElapsedTime() {
		return running ? elapsed + SystemClock.elapsedRealtime() - startedAt : elapsed;
	}
}
