/*
 * Keeps one process-wide presentation mode, which is ONLY_FREE until set or refresh changes it,
 * and logs each change. refresh sends the game id in a presentation_mode request through ServerApi
 * and picks the mode from the reply map.
 */
package com.syvavex.base;

import com.syvavex.base.api.ServerApi;
import com.sebbia.utils.Log;

import java.util.HashMap;
import java.util.Map;

public enum PresentationMode {
    FULL,
    ONLY_FREE;

    private static PresentationMode current = ONLY_FREE;

    public static PresentationMode get() {
        return current;
    }

    public static void set(PresentationMode presentationMode) {
        Log.d("Mode changed to " + presentationMode);
        current = presentationMode;
    }

    public static void refresh() {
        Map hashMap = new HashMap();
        hashMap.put("game_id", Integer.toString(GameConfig.getInstance().getGameId()));
        hashMap = ServerApi.sendRequest("presentation_mode", hashMap);
        // The mode is FULL when the reply has no mode key or its value is none in any letter case,
        // such as NONE. Any other value, such as paid, gives ONLY_FREE.
        if (!hashMap.containsKey("mode") || ((String) hashMap.get("mode")).equalsIgnoreCase("none")) {
            set(FULL);
        } else {
            set(ONLY_FREE);
        }
    }
}
