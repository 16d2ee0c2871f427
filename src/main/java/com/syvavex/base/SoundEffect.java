package com.syvavex.base;

/**
 * The game's sounds, each with its file in res/raw.
 */
public enum SoundEffect {
    SHUFFLE_1(R.raw.shuffle_1),
    SHUFFLE_2(R.raw.shuffle_2),
    SHUFFLE_3(R.raw.shuffle_3),
    SHUFFLE_4(R.raw.shuffle_4),
    SELECT(R.raw.select),
    PYRAMID_FINISH(R.raw.pyramid_finish);

    final int resource;

    SoundEffect(int resource) {
        this.resource = resource;
    }
}
