/*
 * Dagger factory for the Retrofit instance. get() pulls an OkHttpClient, a base URL string and a
 * Gson instance from their providers and passes them through the static provideRetrofit to
 * NetworkModule.createRetrofit. That method throws NullPointerException if the module returns
 * null.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<String> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * Supplies the Gson instance passed to createRetrofit as its last argument.
     */
    private final Provider<com.google.gson.Gson> converterFactoryProvider;
    private final NetworkModule module;

    public RetrofitFactory(NetworkModule networkModule, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> converterFactoryProvider) {
        this.module = networkModule;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static RetrofitFactory create(NetworkModule networkModule, Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> converterFactoryProvider) {
        return new RetrofitFactory(networkModule, clientProvider, baseUrlProvider, converterFactoryProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient, String baseUrl, com.google.gson.Gson converter) {
        Retrofit provideRetrofit = networkModule.createRetrofit(okHttpClient, baseUrl, converter);
        Preconditions.checkNotNull(provideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofit;
    }

    @Override
    public Retrofit get() {
        // The providers are read in the order client, base URL, Gson on each call. Nothing here
        // caches the Retrofit instance, so each get() asks the module to create one.
        return provideRetrofit(this.module, this.clientProvider.get(), this.baseUrlProvider.get(), this.converterFactoryProvider.get());
    }
}
