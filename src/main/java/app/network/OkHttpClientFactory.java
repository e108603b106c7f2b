/*
 * Provides the OkHttpClient by passing the query/header interceptor, the logging interceptor and
 * the cache to NetworkModule.getOkHttpClient. get resolves all three providers in argument order
 * on each call, so a fresh client is built every time unless the providers or callers keep one.
 * The static provideOkHttpClient lets code that already holds the parts skip the providers.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule networkModule;
    private final Provider<Interceptor> queryHeaderInterceptorProvider;
    private final Provider<Interceptor> loggingInterceptorProvider;
    private final Provider<Cache> cacheProvider;

    public OkHttpClientFactory(NetworkModule networkModule, Provider<Interceptor> queryHeaderInterceptorProvider, Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
        this.networkModule = networkModule;
        this.queryHeaderInterceptorProvider = queryHeaderInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(networkModule, queryHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get());
    }


    /**
     * A null client from the module raises a NullPointerException with the given message.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Interceptor queryHeaderInterceptor, Interceptor loggingInterceptor, Cache cache) {
        return Preconditions.checkNotNull(networkModule.getOkHttpClient(queryHeaderInterceptor, loggingInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
