/*
 * Builds RxJava error handlers for onErrorResumeNext that switch to a fallback source when a
 * predicate accepts the error. There is one overload for each of Observable, Single and Maybe.
 */
package com.syletia.panamera.domain.common

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object RxUtils {

    fun <T> resumeWhen(replaceCondition: Function<in Throwable, Boolean>, resumeFrom: ObservableSource<T>): Function<in Throwable, ObservableSource<T>> =
        Function<Throwable, ObservableSource<T>> {
            // A true predicate result subscribes the fallback. Otherwise a new error source
            // re-emits the same Throwable, so downstream sees the failure unchanged rather than a
            // wrapped one.
            if (replaceCondition.apply(it)) resumeFrom
            else Observable.error<T>(it)
        }

    fun <T> resumeWhen(replaceCondition: Function<in Throwable, Boolean>, resumeFrom: SingleSource<T>): Function<in Throwable, SingleSource<T>> =
        Function<Throwable, SingleSource<T>> {
            if (replaceCondition.apply(it)) resumeFrom
            else Single.error<T>(it)
        }

    fun <T> resumeWhen(replaceCondition: Function<in Throwable, Boolean>, resumeFrom: MaybeSource<T>): Function<in Throwable, MaybeSource<T>> =
        Function<Throwable, MaybeSource<T>> {
            if (replaceCondition.apply(it)) resumeFrom
            else Maybe.error<T>(it)
        }
}
