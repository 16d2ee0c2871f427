/*
 * Told when a tournament replaces its game state, receiving both old and new.
 */
package com.syvavex.base.tcp;

import com.syvavex.base.game.model.BaseGameState;

public abstract interface StateResetListener
{
    public abstract void onStateReset(BaseGameState oldState, BaseGameState newState);
}
