/*
 * Plugs the Pyramids game into the shared application base. It supplies the game activity used to
 * create a table, the game and model factory classes, and PyramidsConfig as the game's portal
 * identity. It also sets the crash and logging switches: ACRA reporting, file logging and logging
 * are on, while debug mode and HockeyApp updates are off.
 */
package com.torvitec.pyramids;

import android.app.Activity;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.GameConfig;
import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.tcp.ModelFactory;
import com.torvitec.pyramids.game.GameActivity;
import com.torvitec.pyramids.game.GameFactory;

import org.acra.annotation.ReportsCrashes;

/**
 * The Pyramids application: names the game's classes for the shared framework.
 */
@ReportsCrashes(formKey = "")
public class PyramidsApplication extends BaseApplication {

    /**
     * Creating a table opens the game screen directly.
     */
    @Override
    public Class<? extends Activity> getCreateTableActivity() {
        return GameActivity.class;
    }

    @Override
    public Class<? extends BaseGameFactory> getGameFactoryClass() {
        return GameFactory.class;
    }

    @Override
    public Class<? extends ModelFactory> getModelFactoryClass() {
        return PyramidsModelFactory.class;
    }

    @Override
    public Class<? extends GameConfig> getGameClass() {
        return PyramidsConfig.class;
    }

    @Override
    public String getHockeyAppId() {
        return "";
    }

    @Override
    public boolean isACRAEnabled() {
        return true;
    }

    @Override
    public boolean logToFile() {
        return true;
    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isHockeyAppUpdatesEnabled() {
        return false;
    }
}
