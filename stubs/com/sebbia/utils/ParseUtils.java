// Stand-in for the maker's parsing helper (com.sebbia.utils.ParseUtils), written from its callers:
// lenient number parsing that never throws.
package com.sebbia.utils;

public final class ParseUtils {
    private ParseUtils() {}

    /** The integer the object holds or spells, or 0 when it is null or not a number. */
    public static int objToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
