package com.syvavex.base.game;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.game.model.GameState2;
import com.syvavex.base.tcp.Tournament;

/**
 * Factory to create game classes.
 */
public abstract class GameFactory2 {
	/**
	 * Singleton instance.
	 */
	private static GameFactory2 instance;

	/**
	 * Created lazily from the class the application names, which needs a no-argument constructor.
	 * The lock ensures only one instance is ever made.
	 */
	public static GameFactory2 getInstance() {
		synchronized (GameFactory2.class) {
			if (instance == null) {
				try {
					instance = (GameFactory2) BaseApplication.getInstance().getGameFactoryClass().newInstance();
				}
				catch (Exception e) {
					// Any creation or cast failure is rethrown unchecked. instance stays null, so
					// the next call tries again.
					throw new RuntimeException("Cannot create model factory class", e);
				}
			}
			return instance;
		}
	}

	/**
	 * Game screen class.
	 */
	public abstract Class<? extends BaseGameActivity> getGameActivityClass();

	/**
	 * Create game state.
	 */
	public abstract GameState2 createGameState(Tournament tournament);
}
