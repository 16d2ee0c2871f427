package com.syvavex.base;

/**
 * Drawable ids, as aliases of the generated R.
 */
public final class DrawableResourceIds {
    public static final int selectedBackground = R.drawable.selected_background;
}
