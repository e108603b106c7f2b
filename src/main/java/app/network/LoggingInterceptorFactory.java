/*
 * Supplies NetworkModule's HTTP logging interceptor, whose level is BODY or NONE depending on the
 * config's log flag. Every get or provideLoggingInterceptor call builds a fresh interceptor, and a
 * null result raises an exception.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class LoggingInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule networkModule;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Interceptor get() {
        return provideLoggingInterceptor(networkModule);
    }


    public static Interceptor provideLoggingInterceptor(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
