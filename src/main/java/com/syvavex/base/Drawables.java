package com.syvavex.base;

/**
 * Drawable ids the base library's code names.
 */
public final class Drawables {
    public static final int ic_send_logs = R.drawable.ic_send_logs;
}
