/*
 * Wraps one Android SharedPreferences file behind KeyValueClient, reading typed values with
 * caller-supplied defaults and writing each change through an editor's apply. Objects are stored
 * as JSON strings using the injected Gson. Every setter treats null as removing the key. Copying
 * reads another client's all map into a single editor, so the optional clear and every put take
 * effect together in one apply.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class SharedPreferencesClient constructor(
        context: Context,
        preferenceName: String,
        val gson: Gson
) : KeyValueClient {

    /**
     * Opened in private mode under preferenceName, so clients built with the same name share one
     * stored file.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    override fun getBooleanPreference(key: String, defaultValue: Boolean) =
            preferences.getBoolean(key, defaultValue)

    /**
     * Returns defValue when the key is absent; the !! asserts a non-null String for the declared
     * return type.
     */
    override fun getStringPreference(key: String, defValue: String): String =
            preferences.getString(key, defValue)!!

    @Suppress("UNCHECKED_CAST")
    override fun <T> getJsonPreference(key: String, type: Type, defaultValue: T) =
            if (preferences.contains(key))
                gson.fromJson<T>(preferences.getString(key, null), type)
            else
                defaultValue

    override fun getIntPreference(key: String, defaultValue: Int) =
            preferences.getInt(key, defaultValue)

    override fun getLongPreference(key: String, defaultValue: Long) =
            preferences.getLong(key, defaultValue)

    override fun getFloatPreference(key: String, defaultValue: Float) =
            preferences.getFloat(key, defaultValue)

    override fun setBooleanPreference(key: String, value: Boolean?) {
        // Removing on null means a later get returns the caller's default; apply updates memory at
        // once and writes to disk in the background.
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putBoolean(key, value).apply()
    }

    override fun setStringPreference(key: String, value: String?) {
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putString(key, value).apply()
    }

    override fun setJsonPreference(key: String, value: Any?) {
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * Unlike getJsonPreference, there is no presence check: an absent key passes a null string
     * straight to Gson and no default is substituted.
     */
    override fun <T> getJsonPreferenceWithoutCheck(key: String, type: Type) =
            gson.fromJson<T>(preferences.getString(key, null), type)

    override fun setIntPreference(key: String, value: Int?) {
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putInt(key, value).apply()
    }

    override fun setLongPreference(key: String, value: Long?) {
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putLong(key, value).apply()
    }

    override fun setFloatPreference(key: String, value: Float?) {
        if (value === null) preferences.edit().remove(key).apply()
        else preferences.edit().putFloat(key, value).apply()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun clearAll(): Unit = preferences.edit().clear().apply()
    /**
     * Keys missing from the source survive unless clear is true; an editor's clear is applied
     * before its puts at commit, whatever the call order.
     */
    override fun copySharedPreferences(fromPreferences: KeyValueClient, clear : Boolean) {
        val editor = preferences.edit();

        if (clear) editor.clear()
        copySharedPreferences(fromPreferences, editor)
        editor.apply()
  }

    private fun copySharedPreferences(fromPreferences: KeyValueClient, toEditor: SharedPreferences.Editor) {
        // Null values are skipped, and values of any type not matched below are left uncopied;
        // sets are cast to string sets.
        for ((key, value) in fromPreferences.all) {
            if (value == null) continue

            when (value) {
                is String -> toEditor.putString(key, value)
                is Set<*> -> toEditor.putStringSet(key, value as MutableSet<String>)
                is Int -> toEditor.putInt(key, value)
                is Long -> toEditor.putLong(key, value)
                is Float -> toEditor.putFloat(key, value)
                is Boolean -> toEditor.putBoolean(key, value)
            }
        }
    }

    /**
     * Returns the store's own map of entries, which the copy methods iterate as their source.
     */
    override val all: Map<String, *>
        get() = preferences.all
}
