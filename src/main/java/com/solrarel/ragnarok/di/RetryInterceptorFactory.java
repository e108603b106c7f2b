/*
 * Supplies the okhttp Interceptor made by NetworkModule.createRetryInterceptor, with no
 * dependencies besides the module.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetryInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public RetryInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static RetryInterceptorFactory create(NetworkModule networkModule) {
        return new RetryInterceptorFactory(networkModule);
    }

    public static Interceptor provideRetryInterceptor(NetworkModule networkModule) {
        Interceptor createRetryInterceptor = networkModule.createRetryInterceptor();
        // A null interceptor from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(createRetryInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return createRetryInterceptor;
    }

    @Override
    public Interceptor get() {
        // Each get() calls the module again; reusing one interceptor is up to the module.
        return provideRetryInterceptor(this.module);
    }
}
