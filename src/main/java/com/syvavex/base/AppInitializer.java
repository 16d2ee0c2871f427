/*
 * Plays the game's sounds and keeps the sound setting for the whole app. initialize must run
 * first, or getInstance returns null. It builds the single instance from the application context,
 * which loads every SoundEffect into the SoundPool once and keeps each sample id by effect. play
 * looks up that id and plays only while the stored setting is on. sendEvent only forwards to
 * reportEvent, which writes the event to the log.
 */
package com.syvavex.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;

import com.sebbia.utils.Log;

import java.util.EnumMap;
import java.util.Map;

/**
 * App-wide services started with the application: the sounds and the sound setting, and the
 * events the game reports.
 */
public final class AppInitializer {
    private static final String PREFERENCES = "settings";
    private static final String SOUND_ON = "sound_on";

    private static AppInitializer instance;

    private final SharedPreferences preferences;
    /**
     * At most four sounds play at the same time.
     */
    private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    private final Map<SoundEffect, Integer> sounds = new EnumMap<SoundEffect, Integer>(SoundEffect.class);

    private AppInitializer(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        for (SoundEffect effect : SoundEffect.values()) {
            // Each effect's sample id is kept so play can find it; SoundPool loads the sample in
            // the background after load returns.
            sounds.put(effect, soundPool.load(context, effect.resource, 1));
        }
    }

    public static void initialize() {
        instance = new AppInitializer(BaseApplication.getInstance());
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    /**
     * One of the four shuffle sounds, by number 0 to 3.
     */
    public static SoundEffect getSound(int shuffle) {
        // The shuffle sounds are declared in a row from SHUFFLE_1, so shuffle 2 gives ordinal 0 +
        // 2, which is SHUFFLE_3; 4 gives SELECT and a negative number throws.
        return SoundEffect.values()[SoundEffect.SHUFFLE_1.ordinal() + shuffle];
    }

    public boolean isSoundOn() {
        // With nothing stored yet, sound counts as on.
        return preferences.getBoolean(SOUND_ON, true);
    }

    public void setSoundOn(boolean soundOn) {
        // commit writes synchronously on the calling thread.
        preferences.edit().putBoolean(SOUND_ON, soundOn).commit();
    }

    public void play(SoundEffect effect) {
        if (isSoundOn()) {
            soundPool.play(sounds.get(effect), 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    public void reportEvent(AppEvent event) {
        Log.i("Event: " + event);
    }

    public void sendEvent(AppEvent event) {
        reportEvent(event);
    }
}
