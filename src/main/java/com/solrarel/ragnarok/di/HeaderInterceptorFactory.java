/*
 * Supplies the okhttp Interceptor created by NetworkModule.createHeaderInterceptor. The factory
 * needs no other dependencies, and the static provide method can be called without an instance.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class HeaderInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public HeaderInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static HeaderInterceptorFactory create(NetworkModule networkModule) {
        return new HeaderInterceptorFactory(networkModule);
    }

    public static Interceptor provideHeaderInterceptor(NetworkModule networkModule) {
        Interceptor createHeaderInterceptor = networkModule.createHeaderInterceptor();
        Preconditions.checkNotNull(createHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return createHeaderInterceptor;
    }

    @Override
    public Interceptor get() {
        // Calls the module on every get(), so any reuse of one interceptor across calls is up to
        // NetworkModule.
        return provideHeaderInterceptor(this.module);
    }
}
