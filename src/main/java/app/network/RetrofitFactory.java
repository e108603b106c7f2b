/*
 * Provides the Retrofit instance from NetworkModule.getRetrofit, fed by providers for the
 * OkHttpClient and the base URL string. get pulls the client before the base URL on every call.
 * provideRetrofit takes both directly, as NetworkComponent does, and throws on a null result.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(networkModule, okHttpClientProvider.get(), baseUrlProvider.get());
    }


    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient, String baseUrl) {
        return Preconditions.checkNotNull(networkModule.getRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
