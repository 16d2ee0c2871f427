/*
 * Supplies the pyramid game's own types to the base game framework: GameActivity as the activity
 * class, and a new GameState built from the given tournament on each call.
 */
package com.torvitec.pyramids.game;

import com.syvavex.base.tcp.Tournament;
import com.syvavex.base.game.BaseGameActivity;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.game.model.BaseGameState;
import com.torvitec.pyramids.game.model.GameState;

public class GameFactory extends BaseGameFactory {

    @Override
    public Class<? extends BaseGameActivity> getGameActivityClass() {
        return GameActivity.class;
    }

    @Override
    public BaseGameState createGameState(Tournament tournament) {
        return new GameState(tournament);
    }
}
