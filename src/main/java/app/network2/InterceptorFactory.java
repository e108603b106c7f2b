package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import okhttp3.Interceptor;

public final class InterceptorFactory implements c<Interceptor> {

    /**
     * Returns a new query/header interceptor per call; a null result throws NullPointerException.
     */
    public static Interceptor provideQueryHeaderInterceptor(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getQueryHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
