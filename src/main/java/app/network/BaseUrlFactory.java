/*
 * Supplies the base URL string held by NetworkModule as a Dagger Factory. get delegates to the
 * static provideBaseUrl, which throws a NullPointerException with the given message when the
 * module returns null.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BaseUrlFactory implements Factory<String> {
    private final NetworkModule networkModule;

    public BaseUrlFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public String get() {
        return provideBaseUrl(networkModule);
    }


    public static String provideBaseUrl(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
