package com.syletia.panamera.data.common.infrastructure.clients

import java.lang.reflect.Type

/**
 * A named store of key-value preferences; JSON values go through Gson. Setting null removes the
 * key.
 */
interface KeyValueClient {

    val all: Map<String, *>

    fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean

    fun getStringPreference(key: String, defValue: String): String

    fun <T> getJsonPreference(key: String, type: Type, defaultValue: T): T

    fun <T> getJsonPreferenceWithoutCheck(key: String, type: Type): T

    fun getIntPreference(key: String, defaultValue: Int): Int

    fun getLongPreference(key: String, defaultValue: Long): Long

    fun getFloatPreference(key: String, defaultValue: Float): Float

    fun setBooleanPreference(key: String, value: Boolean?)

    fun setStringPreference(key: String, value: String?)

    fun setJsonPreference(key: String, value: Any?)

    fun setIntPreference(key: String, value: Int?)

    fun setLongPreference(key: String, value: Long?)

    fun setFloatPreference(key: String, value: Float?)

    fun contains(key: String): Boolean

    fun clearAll()

    /**
     * Copies every value of the other store into this one, emptying this one first when clear is
     * true.
     */
    fun copySharedPreferences(fromPreferences: KeyValueClient, clear: Boolean)
}
