package com.syvavex.base.tcp;

import com.syvavex.base.game.model.GameState2;

public abstract interface StateResetListener
{
    public abstract void onStateReset(GameState2 oldState, GameState2 newState);
}
