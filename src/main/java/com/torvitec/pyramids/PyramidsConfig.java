package com.torvitec.pyramids;

import com.syvavex.base.GameConfig;

/**
 * The Pyramids game on the portal.
 */
public class PyramidsConfig extends GameConfig {

    @Override
    public int getGameId() {
        return 12;
    }

    @Override
    public String getAppIdentifier() {
        return "pyramids";
    }
}
