/*
 * Keeps one JSON-serialized value under the key "value" in a KeyValueClient, loading it into
 * currentValue on first read and writing through on each set.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import java.lang.reflect.Type

open class LocalClient<T>(protected val keyValueClient: KeyValueClient, private val dataType: Type) {
    private var currentValue: T? = null
    protected val key = "value"

    fun clearAll() {
        keyValueClient.clearAll()
    }

    open var value: T
        get() {
        if (currentValue == null) currentValue = keyValueClient.getJsonPreference(key, dataType, null)
        // Throws NullPointerException when nothing is stored, so callers check hasValue first.
        return currentValue!!
    }
        set(value) {
        currentValue = value
        keyValueClient.setJsonPreference(key, value)
    }

    open fun hasValue(): Boolean {
        return currentValue != null || keyValueClient.contains(key)
    }
}
