package app.network2;

import dagger.internal.Preconditions;

import g.c.c;

import java.io.File;

public final class CacheDirFactory implements c<File> {

    /**
     * Throws NullPointerException when the module holds no cache directory.
     */
    public static File provideCacheDir(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
