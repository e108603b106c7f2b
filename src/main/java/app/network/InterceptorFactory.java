/*
 * Supplies the interceptor from NetworkModule.getQueryHeaderInterceptor, which adds configured
 * query parameters, the sensor header and configured headers to each request. Both get and
 * provideQueryHeaderInterceptor build a new instance per call and reject null.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule networkModule;

    public InterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Interceptor get() {
        return provideQueryHeaderInterceptor(networkModule);
    }


    public static Interceptor provideQueryHeaderInterceptor(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getQueryHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
