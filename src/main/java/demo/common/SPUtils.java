/*
 * Stores and checks boolean flags in one private preferences file named after the app's package,
 * so any Context of the app sees the same values.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the app's SharedPreferences.
 */
public class SPUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }

    public static void put(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but contains sees the new key at once.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
