/*
 * Lets an RxJava chain turn an incoming Throwable value into a thrown error by handing it to
 * PostingNetwork.rethrowError, through one shared instance.
 */
package com.syletia.panamera.data.seller.repository_impl;

import io.reactivex.functions.Function;

public final class ThrowableRethrower implements Function {
    public static final ThrowableRethrower INSTANCE = new ThrowableRethrower();

    private ThrowableRethrower() {
    }

    @Override
    public final Object apply(Object o) {
        PostingNetwork.rethrowError((Throwable) o);
        // not reached: rethrowError always throws
        throw null;
    }
}
