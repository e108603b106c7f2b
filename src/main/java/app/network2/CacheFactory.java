package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import java.io.File;

import okhttp3.Cache;

public final class CacheFactory implements c<Cache> {

    /**
     * Builds the cache for the given directory; a null result throws NullPointerException.
     */
    public static Cache provideCache(NetworkModule networkModule, File cacheDir) {
        return Preconditions.checkNotNull(networkModule.getCache(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
    }
}
