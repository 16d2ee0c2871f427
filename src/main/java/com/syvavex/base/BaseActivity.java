/*
 * Tracks the foreground activity in static state shared by all subclasses, tells listeners when it
 * changes, and sends the user to the login activity on request or after a long idle gap. onResume
 * marks the activity current, then acts on a pending login request or on the idle timeout. onPause
 * clears the current activity and stamps the time that the next onResume compares against.
 */
package com.syvavex.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;

import com.syvavex.base.authorization.LoginActivity;
import com.syvavex.base.game.BaseGameActivity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity extends Activity {

    /**
     * Set only in onResume and cleared only in onPause, so it is null between one activity's pause
     * and the next one's resume.
     */
    private static BaseActivity currentActivity;

    /**
     * The user is sent back to the login screen when more than 5 minutes
     * pass between pausing one activity and resuming the next
     * (login and game screens excepted).
     */
    private static final long LOGOUT_AFTER_MS = 300000;
    private static final long NOT_SET = 0;

    private static List<ActivityChangeListener> listeners = new LinkedList<ActivityChangeListener>();

    private static long lastActivityTime = NOT_SET;
    private static boolean loginSwitchPending = false;

    /**
     * A null argument, which comes only from onPause, goes to onActivityDestroyed. Each
     * registration is notified, so a listener added twice hears every change twice. A listener
     * that adds or removes listeners from inside its callback can end the loop with
     * ConcurrentModificationException.
     */
    private static void setCurrentActivity(BaseActivity a) {
        currentActivity = a;

        if (currentActivity != null) {
            for (ActivityChangeListener listener : listeners) {
                listener.onCurrentActivityChanged(currentActivity);
            }
        } else {
            for (ActivityChangeListener listener : listeners) {
                listener.onActivityDestroyed();
            }
        }
    }

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void addOnCurrentActivityChangedListener(ActivityChangeListener activityListener) {
        listeners.add(activityListener);
    }

    public static void removeOnCurrentActivityChangedListener(ActivityChangeListener activityListener) {
        listeners.remove(activityListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.RGBA_8888);

        // makes controlling volume buttons always controlling media sounds
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs before the checks below, so switchToLogin and switchToLoginScreen act on this
        // activity.
        setCurrentActivity(this);

        if (loginSwitchPending) {
            switchToLogin();
        }

        if (lastActivityTime != NOT_SET && !(currentActivity instanceof LoginActivity)
                && !(currentActivity instanceof BaseGameActivity)) {
            long now = new Date().getTime();
            // The comparison is strictly greater: a resume 300000 ms after the pause stays on this
            // screen, while one at 300001 ms goes to login.
            if ((now - lastActivityTime) > LOGOUT_AFTER_MS) {
                switchToLoginScreen();
                lastActivityTime = NOT_SET;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // another activity may already have become the current one
        if (currentActivity == this) {
            setCurrentActivity(null);
        }
        // Stamped on every pause, including from login and game activities, so only the type of
        // the resuming activity decides whether the gap counts.
        lastActivityTime = new Date().getTime();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public static void switchToLoginScreen() {
        loginSwitchPending = true;
        // With no current activity the flag stays set, and the next onResume performs the switch.
        if(getCurrentActivity() != null){
            getCurrentActivity().switchToLogin();
        }
    }

    private void switchToLogin() {
        loginSwitchPending = false;

        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
        // return to an existing login activity, clearing the activities above it
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Together with CLEAR_TOP, SINGLE_TOP makes an existing login activity receive the intent
        // through onNewIntent instead of being finished and recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

}
