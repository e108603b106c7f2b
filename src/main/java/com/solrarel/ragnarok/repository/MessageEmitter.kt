/*
 * Turns imperative calls into a Flowable of message ids. Subscribing to messageStream stores the
 * emitter, and emit pushes ids into it.
 */
package com.solrarel.ragnarok.repository

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class MessageEmitter {
    /**
     * Holds only the latest subscriber's emitter; each new subscription replaces it.
     */
    private var emitter: FlowableEmitter<String>? = null

    fun emit(messageId: String) {
        // Ids are dropped before any subscription or after cancellation.
        if (emitter == null || emitter!!.isCancelled) {
            return
        }

        emitter!!.onNext(messageId)
    }

    fun messageStream(): Flowable<String> {
        // LATEST keeps only the newest id when the subscriber lags.
        return Flowable.create(FlowableOnSubscribe<String> { emitter -> this@MessageEmitter.emitter = emitter }, BackpressureStrategy.LATEST)
    }

}
