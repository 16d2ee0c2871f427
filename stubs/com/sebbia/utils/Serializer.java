// Stand-in for the maker's serialization helper (com.sebbia.utils.Serializer), written from its callers:
// it writes an object to a private file of the application with Java serialization and reads it back.
package com.sebbia.utils;

import android.content.Context;

import com.syvavex.base.BaseApplication;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class Serializer {
    private Serializer() {}

    public static void serializeToFile(Serializable object, String name) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(BaseApplication.getInstance().openFileOutput(name, Context.MODE_PRIVATE));
            out.writeObject(object);
            out.close();
        } catch (Exception e) {
            Log.e("Cannot serialize to file " + name + ": " + e);
        }
    }

    /** The object saved under the name, or null when there is none or it cannot be read. */
    public static Object restoreFromFile(String name) {
        try {
            ObjectInputStream in = new ObjectInputStream(BaseApplication.getInstance().openFileInput(name));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            Log.e("Cannot restore from file " + name + ": " + e);
            return null;
        }
    }
}
