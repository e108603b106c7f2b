/*
 * Builds the OkHttp Cache through NetworkModule.getCache, taking the directory from an injected
 * Provider<File>. The module creates a new Cache on every call, so sharing one instance depends on
 * how callers hold the result. A null result throws.
 */
package app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.io.File;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
    private final NetworkModule networkModule;
    private final Provider<File> cacheDirProvider;

    public CacheFactory(NetworkModule networkModule, Provider<File> cacheDirProvider) {
        this.networkModule = networkModule;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public Cache get() {
        // The provider is asked for the directory on each call, before the module builds the cache
        // around it.
        return provideCache(networkModule, cacheDirProvider.get());
    }


    public static Cache provideCache(NetworkModule networkModule, File cacheDir) {
        return Preconditions.checkNotNull(networkModule.getCache(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
    }
}
