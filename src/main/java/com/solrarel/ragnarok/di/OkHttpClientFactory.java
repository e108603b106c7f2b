/*
 * Dagger factory that builds an OkHttpClient from NetworkModule, five generic interceptors and a
 * JWT authentication interceptor. Each get() pulls a value from every provider and hands them to
 * the static provideOkHttpClient. That method delegates to NetworkModule.createOkHttpClient and
 * rejects a null result. Nothing here caches the client, so every get() asks the module to build
 * again.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.injection.interceptors.JwtAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Supplies the JwtAuthInterceptor, which is always the last argument of createOkHttpClient.
     */
    private final Provider<JwtAuthInterceptor> configProvider;
    /**
     * These five providers are declared alphabetically, not by position. Their argument slot in
     * createOkHttpClient follows their first-to-fifth names, as get() shows.
     */
    private final Provider<Interceptor> fifthInterceptorProvider;
    private final Provider<Interceptor> firstInterceptorProvider;
    private final Provider<Interceptor> fourthInterceptorProvider;
    private final NetworkModule module;
    private final Provider<Interceptor> secondInterceptorProvider;
    private final Provider<Interceptor> thirdInterceptorProvider;

    /**
     * Parameter order is the module, interceptors one to five, then the JWT provider; create()
     * uses the same order. Swapping two interceptor providers at a call site changes which slot
     * each interceptor fills.
     */
    public OkHttpClientFactory(NetworkModule networkModule, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Interceptor> fifthInterceptorProvider, Provider<JwtAuthInterceptor> configProvider) {
        this.module = networkModule;
        this.firstInterceptorProvider = firstInterceptorProvider;
        this.secondInterceptorProvider = secondInterceptorProvider;
        this.thirdInterceptorProvider = thirdInterceptorProvider;
        this.fourthInterceptorProvider = fourthInterceptorProvider;
        this.fifthInterceptorProvider = fifthInterceptorProvider;
        this.configProvider = configProvider;
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Interceptor> fifthInterceptorProvider, Provider<JwtAuthInterceptor> configProvider) {
        return new OkHttpClientFactory(networkModule, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, fifthInterceptorProvider, configProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Interceptor interceptor, Interceptor interceptor2, Interceptor interceptor3, Interceptor interceptor4, Interceptor interceptor5, JwtAuthInterceptor jwtAuthInterceptor) {
        // How the six interceptors are attached to the client is decided inside
        // createOkHttpClient, not here.
        OkHttpClient provideOkHttpClient = networkModule.createOkHttpClient(interceptor, interceptor2, interceptor3, interceptor4, interceptor5, jwtAuthInterceptor);
        // A null client throws NullPointerException with this message before any caller can use
        // it.
        Preconditions.checkNotNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // On every call each provider's get() runs once, in argument order. A provider that
        // creates new instances therefore yields new interceptors for each client built.
        return provideOkHttpClient(this.module, this.firstInterceptorProvider.get(), this.secondInterceptorProvider.get(), this.thirdInterceptorProvider.get(), this.fourthInterceptorProvider.get(), this.fifthInterceptorProvider.get(), this.configProvider.get());
    }
}
