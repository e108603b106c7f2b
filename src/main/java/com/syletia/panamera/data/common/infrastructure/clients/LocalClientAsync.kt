/*
 * Rx form of LocalClient: getValue emits the cached or stored value, or completes empty when none
 * exists, and setValue caches the value and stores it as JSON.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Type

open class LocalClientAsync<T>(protected val keyValueClient: KeyValueClient, private val dataType: Type) {
    private var currentValue: T? = null
    companion object {
        /**
         * Held in the companion object, so all instances share the same key.
         */
        var key = "value"
            private set
    }
    open fun getValue(): Maybe<T> {
        // The cache check and store read run on each subscription, not when getValue is called.
        return Maybe.create { emitter ->
            if (currentValue != null) {
                emitter.onSuccess(currentValue!!)
            } else {
                if(keyValueClient.contains(key))
                    currentValue = keyValueClient.getJsonPreference(key, dataType, null)

                if(currentValue != null)
                    emitter.onSuccess(currentValue!!)
                else
                    emitter.onComplete()
            }
        }
    }

    fun hasValue(): Single<Boolean> {
        // Computed when hasValue is called, because Single.just takes a ready value.
        return Single.just(currentValue != null || keyValueClient.contains(key))
    }

    open fun setValue(value: T): Completable {
        return Completable.create { emitter ->
            currentValue = value
            keyValueClient.setJsonPreference(key, value)
            emitter.onComplete()
        }
    }
}
