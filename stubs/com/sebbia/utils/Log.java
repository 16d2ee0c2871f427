// Stand-in for the maker's logging helper (com.sebbia.utils.Log), written from its callers: each line
// goes to Android's log and, so that the game's send-logs has something to mail, to a file.
package com.sebbia.utils;

import com.syvavex.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public final class Log {
    private static final String TAG = "Pyramids";

    public static boolean LOG_ENABLED = true;

    private Log() {}

    public static void v(String message) { write(android.util.Log.VERBOSE, message); }

    public static void d(String message) { write(android.util.Log.DEBUG, message); }

    public static void d(String tag, String message) { write(android.util.Log.DEBUG, tag + ": " + message); }

    public static void i(String message) { write(android.util.Log.INFO, message); }

    public static void w(String message) { write(android.util.Log.WARN, message); }

    public static void e(String message) { write(android.util.Log.ERROR, message); }

    /** The file the log lines are appended to, in the application's files folder. */
    public static File getLogFile() {
        return new File(BaseApplication.getInstance().getFilesDir(), "log.txt");
    }

    private static synchronized void write(int priority, String message) {
        if (!LOG_ENABLED) {
            return;
        }
        android.util.Log.println(priority, TAG, String.valueOf(message));
        if (BaseApplication.getInstance() == null) {
            return;
        }
        try {
            FileWriter writer = new FileWriter(getLogFile(), true);
            writer.write(new Date() + " " + message + "\n");
            writer.close();
        } catch (IOException e) {
            android.util.Log.e(TAG, "Cannot write log file", e);
        }
    }
}
