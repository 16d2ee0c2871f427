// Stand-in for the maker's device-id helper (com.sebbia.utils.UDID): one id per installation, made
// once and kept in the application's preferences.
package com.sebbia.utils;

import android.content.SharedPreferences;

import com.syvavex.base.BaseApplication;

import java.util.UUID;

public final class UDID {
    private static final String KEY = "udid";

    private UDID() {}

    public static synchronized String id() {
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(KEY, 0);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
