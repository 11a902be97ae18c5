/*
 * Reads and writes strings in the app's default shared preferences. apply updates memory at once
 * and saves to disk in the background, so a read right after a write already sees the new value.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPrefsHelper {

    public static String getSharedPreferences(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void setSharedPreferences(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
