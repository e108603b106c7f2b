/*
 * Wraps one private SharedPreferences file with typed getters and setters. The file is opened
 * once, when the class loads, from the context held by the ChatSdk instance. Writes go through
 * apply, so they update memory at once and reach disk asynchronously.
 */
package com.solrarel.ragnarok.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrarel.ragnarok.ChatSdk;

public class SharedPrefs {

    protected static SharedPreferences preferences;

    static {
        // Runs once, on first use of the class, so the ChatSdk instance must already hold a
        // context by then.
        preferences = ChatSdk.getINSTANCE().getContext().getSharedPreferences("ragnarok_app_prefrences", Context.MODE_PRIVATE);
    }

    protected static float getFloat(String tag, float defaultValue) {
        return preferences.getFloat(tag, defaultValue);
    }

    protected static void putFloat(String key, float value) {
        SharedPreferences.Editor ed = preferences.edit();
        ed.putFloat(key, value);
        ed.apply();
    }

    public static boolean getBoolean(String tag, boolean defaultValue) {
        return preferences.getBoolean(tag, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor ed = preferences.edit();
        ed.putBoolean(key, value);
        ed.apply();
    }

    /**
     * Removes every key in this file, including floats written through the protected helpers.
     */
    public static void clear() {
        SharedPreferences.Editor ed = preferences.edit();
        ed.clear();
        ed.apply();
    }
}
