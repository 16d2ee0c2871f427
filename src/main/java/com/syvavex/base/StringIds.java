package com.syvavex.base;

/**
 * String ids, as aliases of the generated R.
 */
public final class StringIds {
    public static final int dismissLabel = R.string.dismissLabel;
}
