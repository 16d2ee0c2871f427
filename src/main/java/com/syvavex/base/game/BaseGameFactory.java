package com.syvavex.base.game;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.game.model.BaseGameState;
import com.syvavex.base.tcp.Tournament;

/**
 * Factory to create game classes.
 */
public abstract class BaseGameFactory {
	/**
	 * Singleton instance.
	 */
	private static BaseGameFactory instance;

	/**
	 * Created lazily from the class the application names, which needs a no-argument constructor.
	 * The lock ensures only one instance is ever made.
	 */
	public static BaseGameFactory getInstance() {
		synchronized (BaseGameFactory.class) {
			if (instance == null) {
				try {
					instance = BaseApplication.getInstance().getGameFactoryClass().newInstance();
				}
				catch (Exception e) {
					// Any creation failure is rethrown unchecked. instance stays null, so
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
	public abstract BaseGameState createGameState(Tournament tournament);
}
