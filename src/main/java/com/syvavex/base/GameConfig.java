package com.syvavex.base;

/**
 * Per-game constants; the concrete class is provided by the application.
 */
public abstract class GameConfig {
	private static GameConfig instance;

	/**
	 * Created lazily from the class the application names, like BaseGameFactory.
	 */
	public static GameConfig getInstance() {
		synchronized (GameConfig.class) {
			if (instance == null) {
				try {
					instance = BaseApplication.getInstance().getGameClass().newInstance();
				}
				catch (Exception e) {
					throw new RuntimeException("Cannot create game config class", e);
				}
			}
			return instance;
		}
	}

	/**
	 * The game's id on the portal.
	 */
	public abstract int getGameId();

	/**
	 * The application name sent to the portal.
	 */
	public abstract String getAppIdentifier();
}
