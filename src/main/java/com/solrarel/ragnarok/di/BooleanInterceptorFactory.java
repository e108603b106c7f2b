/*
 * Supplies the okhttp Interceptor that NetworkModule.provideLogInterceptor builds. It is fed a
 * boolean read from an injected Provider each time get() runs, and the static create and provide
 * methods let callers build the factory or the interceptor without an instance.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BooleanInterceptorFactory implements Factory<Interceptor> {
    private final Provider<Boolean> booleanProvider;
    private final NetworkModule module;

    public BooleanInterceptorFactory(NetworkModule networkModule, Provider<Boolean> booleanProvider) {
        this.module = networkModule;
        this.booleanProvider = booleanProvider;
    }

    public static BooleanInterceptorFactory create(NetworkModule networkModule, Provider<Boolean> booleanProvider) {
        return new BooleanInterceptorFactory(networkModule, booleanProvider);
    }

    public static Interceptor provideBooleanInterceptor(NetworkModule networkModule, boolean enabled) {
        Interceptor createLogInterceptor = networkModule.provideLogInterceptor(enabled);
        Preconditions.checkNotNull(createLogInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return createLogInterceptor;
    }

    @Override
    public Interceptor get() {
        // booleanValue() unboxes the provider's Boolean, so a null from that provider throws
        // NullPointerException here before the module is ever called.
        return provideBooleanInterceptor(this.module, this.booleanProvider.get().booleanValue());
    }
}
