/*
 * Reads and writes the module's settings in one private SharedPreferences file, opened through the
 * application context and cached in two static fields. Every getter and setter goes through prefs.
 * Writes use apply, so the disk write is queued rather than finished before return. cleanUp drops
 * the cache, and the next access opens the file again.
 */
package pl.velvolin.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's preferences, all in one private file.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "Tablica2Prefs";

    private static SharedPreferences preferences;
    private static Context preferencesContext;

    /**
     * Opens the file again when nothing is cached or the application context differs from the
     * cached one, so an activity context passed in is never the one held. synchronized keeps
     * threads from racing on the two fields.
     */
    private static synchronized SharedPreferences prefs(Context context) {
        Context application = context.getApplicationContext();
        if (preferences == null || preferencesContext != application) {
            preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            preferencesContext = application;
        }
        return preferences;
    }

    /** Lets go of the preferences held for quick access; the next call opens them again. */
    public static synchronized void cleanUp(Context context) {
        preferences = null;
        preferencesContext = null;
    }

    /**
     * The key names ignore the context and are the same string for every caller.
     */
    public static String getFirstLaunchKey(Context context) {
        return "first_launch_time";
    }

    public static String getRateDisabledKey(Context context) {
        return "rate_disabled";
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * apply changes the in-memory values at once, so a read through this same object right after
     * sees the new value.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
