/*
 * Stores strings in a single private SharedPreferences file named by PREFS, which every call
 * reopens by name. apply updates the in-memory values at once and writes to disk in the
 * background, so a get right after a set already sees the new value.
 */
package com.calteto.SONURDXLATEST.storage;

import android.content.Context;

public class ShareprefManager {

    private static final String PREFS = "SONURDXLATEST";

    // A key never stored reads as "".
    public static String getExamData(String key, Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setExamData(String key, String value, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
