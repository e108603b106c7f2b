package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements c<Retrofit> {

    /**
     * The client and base URL must already be built; a null Retrofit throws NullPointerException.
     */
    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient, String baseUrl) {
        return Preconditions.checkNotNull(networkModule.getRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
