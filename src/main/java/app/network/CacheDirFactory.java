/*
 * Supplies the cache directory held by NetworkModule as a Dagger Factory. get and the static
 * provideCacheDir both return it, and a null directory raises a NullPointerException with the
 * given message instead of being returned.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.io.File;

public final class CacheDirFactory implements Factory<File> {
    private final NetworkModule networkModule;

    public CacheDirFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public File get() {
        return provideCacheDir(networkModule);
    }


    public static File provideCacheDir(NetworkModule networkModule) {
        return Preconditions.checkNotNull(networkModule.getCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
