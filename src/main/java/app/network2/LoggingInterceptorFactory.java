package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import okhttp3.Interceptor;

public final class LoggingInterceptorFactory implements c<Interceptor> {

    /**
     * The log level is read from config once, when the interceptor is built.
     */
    public static Interceptor provideLoggingInterceptor(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
