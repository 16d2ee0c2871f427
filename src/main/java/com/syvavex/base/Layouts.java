package com.syvavex.base;

/**
 * Layout ids the game package's screens name, as aliases of the generated R.
 */
public final class Layouts {
    public static final int activity_results = R.layout.activity_results;
}
