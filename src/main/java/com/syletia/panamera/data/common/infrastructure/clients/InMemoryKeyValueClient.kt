/*
 * Holds preferences in a HashMap that lasts only as long as this instance. Typed getters cast the
 * stored object and fall back to the default only when the key is absent. Every setter removes the
 * key when given null, and JSON values are stored as Gson strings and parsed on read.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import com.google.gson.Gson

import java.lang.reflect.Type

class InMemoryKeyValueClient : KeyValueClient {
    /**
     * Values keep their boxed type, so reading a key with a getter of another type throws
     * ClassCastException: a key set with setIntPreference and read with getLongPreference fails.
     */
    private val localPreferences = HashMap<String, Any>()
    private val gson = Gson()

    override fun clearAll() {
        localPreferences.clear()
    }

    override fun contains(key: String): Boolean {
        return localPreferences.containsKey(key)
    }

    override fun copySharedPreferences(fromPreferences: KeyValueClient, removeExtraValues: Boolean) {
        if (removeExtraValues) localPreferences.clear()

        // Keys the source lacks are kept unless removeExtraValues cleared the map first. A null
        // value in the source throws at !! after earlier entries have already been copied.
        fromPreferences.all.entries.forEach { localPreferences[it.key] = it.value!! }

    }

    override val all: Map<String, *>
        get() = localPreferences

    override fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        return if (contains(key)) localPreferences[key] as Boolean else defaultValue
    }


    override fun getFloatPreference(key: String, defaultValue: Float): Float {
        return if (contains(key)) localPreferences[key] as Float else defaultValue
    }

    override fun getIntPreference(key: String, defaultValue: Int): Int {
        return if (contains(key)) localPreferences[key] as Int else defaultValue
    }

    override fun <T> getJsonPreference(key: String, typeOfT: Type, defaultValue: T): T {
        return if (contains(key)) gson.fromJson(localPreferences[key] as String, typeOfT) else defaultValue
    }

    override fun <T> getJsonPreferenceWithoutCheck(key: String, typeOfT: Type): T {
        // With an absent key, casting the missing value to String throws instead of returning a
        // default.
        return  gson.fromJson(localPreferences[key] as String, typeOfT)
    }

    override fun getLongPreference(key: String, defaultValue: Long): Long {
        return if (contains(key)) localPreferences[key] as Long else defaultValue
    }

    override fun getStringPreference(key: String, defValue: String): String {
        return if (contains(key)) localPreferences[key] as String else defValue
    }

    override fun setBooleanPreference(key: String, value: Boolean?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = value
    }

    override fun setFloatPreference(key: String, value: Float?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = value
    }

    override fun setIntPreference(key: String, value: Int?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = value
    }

    override fun setJsonPreference(key: String, value: Any?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = gson.toJson(value)
    }

    override fun setLongPreference(key: String, value: Long?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = value
    }

    override fun setStringPreference(key: String, value: String?) {
        if (value == null) localPreferences.remove(key)
        else localPreferences[key] = value
    }
}
