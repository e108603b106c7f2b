/*
 * Base class giving subclasses typed read and write access to one SharedPreferences store, plus
 * JSON storage of arbitrary objects through Gson. Reads delegate to the matching SharedPreferences
 * getter with a caller-supplied default. Each write opens its own editor and calls apply(), so the
 * change is visible in memory at once and persisted asynchronously. copySharedPreferences replaces
 * this store's contents with another store's entries in a single edit.
 */
package olx.com.delorean.data.repository.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public abstract class PreferenceDataSource {

    /**
     * Used only by the JSON helpers, to turn objects into strings and back.
     */
    private final Gson gson;
    protected final SharedPreferences sharedPreferences;

    protected PreferenceDataSource(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    /**
     * Removes every key in the store, including keys that were not set through this class.
     */
    protected void clearAll() {
        sharedPreferences
                .edit()
                .clear()
                .apply();
    }

    /**
     * This entry point always clears the target first, so after apply() this store holds the
     * source's entries in place of its old ones.
     */
    protected void copySharedPreferences(SharedPreferences source) {
        copySharedPreferences(source, true);
    }

    protected boolean getBooleanPreference(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    protected float getFloatPreference(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    protected int getIntPreference(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * Checks contains() rather than null, so a missing key yields defValue while a present key is
     * always handed to Gson; a stored value that is not a String makes getString throw
     * ClassCastException.
     */
    protected <T> T getJsonPreference(String key, Type type, T defValue) {
        if (!sharedPreferences.contains(key)) {
            return defValue;
        }

        return gson.fromJson(sharedPreferences.getString(key, null), type);
    }

    /**
     * Boxes the primitive into Long; the result is never null because getLong always returns
     * either the stored value or defValue.
     */
    protected Long getLongPreference(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    protected String getStringPreference(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    protected Set<String> getStringSetPreference(String key, Set<String> defValue) {
        return sharedPreferences.getStringSet(key, defValue);
    }

    protected boolean hasPreference(String key) {
        return sharedPreferences.contains(key);
    }

    protected void setBooleanPreference(String key, boolean value) {
        sharedPreferences
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    protected void setFloatPreference(String key, float value) {
        sharedPreferences
                .edit()
                .putFloat(key, value)
                .apply();
    }

    protected void setIntPreference(String key, int value) {
        sharedPreferences
                .edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * A null value removes the key instead of storing JSON, so a later getJsonPreference falls
     * back to its default; otherwise Gson serializes the object, e.g. a List of "a" and "b" is
     * stored as the string ["a","b"].
     */
    protected void setJsonPreference(String key, Object value) {
        if (value == null) {
            sharedPreferences
                    .edit()
                    .remove(key)
                    .apply();
        } else {
            sharedPreferences
                    .edit()
                    .putString(key, gson.toJson(value))
                    .apply();
        }
    }

    protected void setLongPreference(String key, long value) {
        sharedPreferences
                .edit()
                .putLong(key, value)
                .apply();
    }

    protected void setStringPreference(String key, String value) {
        sharedPreferences
                .edit()
                .putString(key, value)
                .apply();
    }

    protected void setStringSetPreference(String key, Set<String> value) {
        sharedPreferences
                .edit()
                .putStringSet(key, value)
                .apply();
    }

    /**
     * The clear and all the puts go into one editor and one apply(), so readers see either the old
     * contents or the new ones, never a half-copied store.
     */
    private void copySharedPreferences(SharedPreferences source, boolean cleanTarget) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (cleanTarget) {
            editor.clear();
        }
        copySharedPreferences(source, editor);
        editor.apply();
    }

    /**
     * Dispatches on each value's runtime type because getAll() returns untyped values; Set entries
     * are cast as sets of Strings, and a value of any other type is not copied.
     */
    private void copySharedPreferences(SharedPreferences source, SharedPreferences.Editor editor) {
        Map<String, ?> map = source.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            }
        }
    }

}
