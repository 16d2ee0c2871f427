/*
 * Callback that receives the loaded account data as a non-null string map.
 */
package com.syvavex.base.authorization;

import android.support.annotation.NonNull;

import java.util.Map;

public interface AccountLoadCallback {
    void onAccountLoaded(@NonNull Map<String, String> account);
}
