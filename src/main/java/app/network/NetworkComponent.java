/*
 * Wires NetworkModule's provider methods into a Retrofit instance behind the RetrofitProvider
 * interface. getRetrofit builds the chain bottom-up: cache directory, Cache, the query/header and
 * logging interceptors, the OkHttpClient, then the base URL and Retrofit. Nothing is kept between
 * calls, so each getRetrofit call creates a new client, cache and Retrofit.
 */
package app.network;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkComponent implements RetrofitProvider {
    private final NetworkModule networkModule;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Retrofit getRetrofit() {
        // Arguments are evaluated left to right, so the client and its cache are built before the
        // base URL is read.
        return RetrofitFactory.provideRetrofit(
                networkModule,
                getOkHttpClient(),
                BaseUrlFactory.provideBaseUrl(networkModule));
    }

    private Cache cache() {
        return CacheFactory.provideCache(networkModule, CacheDirFactory.provideCacheDir(networkModule));
    }

    private OkHttpClient getOkHttpClient() {
        return OkHttpClientFactory.provideOkHttpClient(
                networkModule,
                InterceptorFactory.provideQueryHeaderInterceptor(networkModule),
                LoggingInterceptorFactory.provideLoggingInterceptor(networkModule),
                cache());
    }

    private NetworkComponent(NetworkModule networkModuleParam) {
        this.networkModule = networkModuleParam;
    }

    public static final class Builder {
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Throws IllegalStateException if networkModule was never set, so a module must always be
         * supplied first.
         */
        public RetrofitProvider build() {
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            return new NetworkComponent(networkModule);
        }
    }
}
