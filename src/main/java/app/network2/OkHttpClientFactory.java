package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements c<OkHttpClient> {

    /**
     * Argument order matters: the first interceptor is the query/header one and the second the
     * logging one, and swapping them changes what gets logged.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Interceptor queryHeaderInterceptor, Interceptor loggingInterceptor, Cache cache) {
        return Preconditions.checkNotNull(networkModule.getOkHttpClient(queryHeaderInterceptor, loggingInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
