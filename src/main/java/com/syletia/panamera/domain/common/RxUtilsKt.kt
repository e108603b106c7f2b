/*
 * Adds catch extensions to Observable, Single and Maybe that replace a failed stream with a
 * fallback when the error matches. Each delegates to RxUtils.resumeWhen through onErrorResumeNext.
 * One set matches by exception class, the other by a caller-supplied predicate. Errors that do not
 * match pass through as they are.
 */
@file:JvmName("RxUtilsKt")

package com.syletia.panamera.domain.common

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

fun <T> Observable<T>.catch(expectedException: Class<out Throwable>, observableSource: Observable<out T>): Observable<T> {
    // The class match is exact, not by subtype. With expectedException set to IOException, a
    // FileNotFoundException is not caught and still errors downstream.
    return this.onErrorResumeNext(RxUtils.resumeWhen(Function<Throwable, Boolean> { it.javaClass == expectedException }, observableSource))
}

fun <T> Single<T>.catch(expectedException: Class<out Throwable>, singleSource: Single<out T>): Single<T> {
    return this.onErrorResumeNext(RxUtils.resumeWhen(Function<Throwable, Boolean> { it.javaClass == expectedException }, singleSource))
}

fun <T> Maybe<T>.catch(expectedException: Class<out Throwable>, maybeSource: Maybe<out T>): Maybe<T> {
    return this.onErrorResumeNext(RxUtils.resumeWhen(Function<Throwable, Boolean> { it.javaClass == expectedException }, maybeSource))
}

fun <T> Observable<T>.catch(replaceCondition: Function<in Throwable, Boolean>, observableSource: Observable<out T>): Observable<T> {
    return this.onErrorResumeNext(RxUtils.resumeWhen(replaceCondition, observableSource))
}

fun <T> Single<T>.catch(replaceCondition: Function<in Throwable, Boolean>, singleSource: Single<out T>): Single<T> {
    return this.onErrorResumeNext(RxUtils.resumeWhen(replaceCondition, singleSource))
}

fun <T> Maybe<T>.catch(replaceCondition: Function<in Throwable, Boolean>, maybeSource: Maybe<out T>): Maybe<T> {
    return this.onErrorResumeNext(RxUtils.resumeWhen(replaceCondition, maybeSource))
}
