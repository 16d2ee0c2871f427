/*
 * Stores itself in a static field at startup, optionally installs crash reporting with its own
 * report sender, runs the shared initializer and logs the device id. Subclasses supply the
 * activity, factory and config classes and the feature switches, which other code reads through
 * getInstance. isLargeScreen measures the default display once and caches the answer.
 */
package com.syvavex.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.syvavex.base.game.BaseGameFactory;
import com.syvavex.base.tcp.ModelFactory;
import com.sebbia.utils.Log;
import com.sebbia.utils.UDID;

import org.acra.ACRA;

public abstract class BaseApplication extends Application {

    public static final String INTENT_PARAM_LOGIN_MORE_GAMES = "login";
    public static final String INTENT_PARAM_PASSWORD_MORE_GAMES = "password";

    public static final String INTENT_PARAM_LOGIN_SSO = "sso_login";
    public static final String INTENT_PARAM_SESSION_SSO = "sso_session";

    /**
     * Null until onCreate runs, and isLargeScreen throws NullPointerException at its synchronized
     * line if called before then.
     */
    private static BaseApplication instance;
    private static Boolean isLargeScreen;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already returns this during the initialization calls
        // below.
        instance = this;
        
        if (isACRAEnabled()) {
            ACRA.init(this);
            ACRA.getErrorReporter().setReportSender(new CrashReportSender());
        }

        AppInitializer.initialize();
        
        Log.i("udid is equal to: " + UDID.id());
    }

    public abstract Class<? extends Activity> getCreateTableActivity();

    public abstract Class<? extends BaseGameFactory> getGameFactoryClass();

    public abstract Class<? extends ModelFactory> getModelFactoryClass();

    public abstract Class<? extends GameConfig> getGameClass();

    public abstract String getHockeyAppId();

    public abstract boolean isACRAEnabled();

    public abstract boolean logToFile();

    public abstract boolean isLogEnabled();

    public abstract boolean isDebugEnabled();

    public abstract boolean isHockeyAppUpdatesEnabled();
    
    public static BaseApplication getInstance() {
        return instance;
    }

    public static boolean isLargeScreen() {
        synchronized (instance) {
            if (isLargeScreen == null) {
                WindowManager windowManager = ((WindowManager) instance.getSystemService(Context.WINDOW_SERVICE));
                Display display = windowManager.getDefaultDisplay();
                int maxSize = Math.max(display.getWidth(), display.getHeight());

                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                final float dm = metrics.density;
                // The code sets aside the larger of 120dp and 10% of the longer side, then asks
                // whether more than 600dp remain. At density 2 and 1920 px: 1920 − round(max(240,
                // 384)) = 1536, which is more than 1200, so the result is true.
                isLargeScreen = (maxSize - (int) Math.round(Math.max(120.0f * dm, (maxSize * 0.1) * dm))) > 600.0f * dm;
            }
            return isLargeScreen;
        }
    }

}
