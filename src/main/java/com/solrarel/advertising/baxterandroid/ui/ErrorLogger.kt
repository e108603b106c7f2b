/*
 * Prints the stack trace of any error handed to it as an RxJava error consumer.
 */
package com.solrarel.advertising.baxterandroid.ui

import io.reactivex.functions.Consumer

internal class ErrorLogger<T : Throwable> : Consumer<T> {
    companion object {
        val instance = ErrorLogger<Throwable>()
    }

    override fun accept(e: T) {
        e.printStackTrace()
    }
}
