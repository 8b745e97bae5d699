/*
 * Reads and writes strings, ints and booleans in one private preferences file named "config". Each
 * call opens the file through the given Context. Missing ints read as 0 and missing booleans as
 * false.
 */
package brasaro.brasaro.utils;

import android.content.Context;

/**
 * The app's SharedPreferences. A missing string reads as "".
 */
public class SPCacheUtils {
    private static final String NAME = "config";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply saves to disk in the background, while a read in the same process sees the new
        // value at once. The same holds for putInt and putBoolean.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
