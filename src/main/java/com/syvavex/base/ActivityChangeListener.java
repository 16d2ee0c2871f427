package com.syvavex.base;

import android.app.Activity;

/**
 * Told by BaseActivity when a screen becomes the current one, and when none is current any more.
 */
public interface ActivityChangeListener {
    void onCurrentActivityChanged(Activity activity);

    void onActivityDestroyed();
}
