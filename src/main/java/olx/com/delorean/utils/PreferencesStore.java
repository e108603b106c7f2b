/*
 * Gives static access to one private SharedPreferences file shared by the whole app, opened when
 * the class is first loaded. Primitive values pass straight through. Objects are stored as Gson
 * JSON strings and read back as a given Type. Object writes use commit, while the other writes use
 * apply.
 */
package olx.com.delorean.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.Set;

import olx.com.delorean.application.DeloreanApplication;

public class PreferencesStore {

    /**
     * The file is opened during class initialization from the application singleton, so that
     * instance must exist before any member here is touched.
     */
    protected static SharedPreferences preferences = DeloreanApplication.getInstance().getSharedPreferences(
        "panamera_preferences", Context.MODE_PRIVATE);

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key, String string) {
        return preferences.getString(key, string);
    }

    public static <T> T getObject(String key, Type type, T object) {
        // The default is returned only when the key is absent; a present key is always parsed with
        // the given type.
        if (!preferences.contains(key)){
            return object;
        }

        String json = preferences.getString(key, null);
        // The stored string must be JSON that fits the given type, or Gson throws.
        return JsonUtils.getGson().fromJson(json, type);
    }

    @SuppressLint("CommitPrefEdits")
    public static void putObject(String key, Object object) {
        // Null removes the key, so a later getObject returns its default. commit writes to disk
        // before returning, unlike the apply calls below.
        if (object == null) {
            preferences.edit().remove(key).commit();
        } else {
            String json = JsonUtils.getGson().toJson(object);
            preferences.edit().putString(key, json).commit();
        }
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later without reporting failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    protected static float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    protected static void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected static Long getLong(String key, long defaultValue) {
        // The stored primitive is returned boxed as a Long.
        return preferences.getLong(key, defaultValue);
    }

    protected static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected static void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    public static void clear() {
        // Removes every key in this file, objects and primitives alike.
        preferences.edit().clear().apply();
    }
}
