package com.torvitec.pyramids.game;

import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.game.BaseGameActivity;
import com.syvavex.base.game.GameFactory2;
import com.syvavex.base.game.model.GameState2;
import com.torvitec.pyramids.game.model.GameState;

/**
 * Tells the shared game framework which activity and state classes this game uses.
 */
public class GameFactory extends GameFactory2 {

    @Override
    public Class<? extends BaseGameActivity> getGameActivityClass() {
        return GameActivity.class;
    }

    /**
     * Each tournament gets a new game-specific GameState.
     */
    @Override
    public GameState2 createGameState(Tournament tournament) {
        return new GameState(tournament);
    }
}
