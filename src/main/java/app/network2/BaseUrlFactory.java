package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

public final class BaseUrlFactory implements c<String> {

    /**
     * Throws NullPointerException if the config gives no base URL.
     */
    public static String provideBaseUrl(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
