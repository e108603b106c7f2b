/*
 * Creates a JwtAuthInterceptor from a Context and a Gson taken from their providers. get builds a
 * new interceptor on every call, and newInstance lets a caller that already holds both objects
 * skip the providers.
 */
package com.solrarel.ragnarok.injection.interceptors;

import android.content.Context;

public final class JwtAuthInterceptorFactory implements dagger.internal.Factory<JwtAuthInterceptor> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public JwtAuthInterceptorFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static JwtAuthInterceptorFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new JwtAuthInterceptorFactory(contextProvider, gsonProvider);
    }

    public static JwtAuthInterceptor newInstance(Context context, com.google.gson.Gson gson) {
        return new JwtAuthInterceptor(context, gson);
    }

    @Override
    public JwtAuthInterceptor get() {
        // No instance is kept here, so whether one interceptor is shared is up to the scope of
        // whoever calls get.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
