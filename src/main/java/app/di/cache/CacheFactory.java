/*
 * Dagger factory that produces a TrackingListener from the module's resolveDependencies, called
 * with a Context from the injected provider. Each get call asks the provider for a context and
 * resolves again; nothing is cached here.
 */
package app.di.cache;

import android.content.Context;

import tracking.listener.TrackingListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<TrackingListener> {
    private final MediaGalleryDependenciesResolver module;
    private final Provider<Context> contextProvider;

    public CacheFactory(MediaGalleryDependenciesResolver module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CacheFactory create(MediaGalleryDependenciesResolver module, Provider<Context> contextProvider) {
        return new CacheFactory(module, contextProvider);
    }

    public static TrackingListener provideCache(MediaGalleryDependenciesResolver module, Context context) {
        // A null result is rejected with a NullPointerException carrying this message, because the
        // binding is declared non-nullable.
        return Preconditions.checkNotNull(module.resolveDependencies(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackingListener get() {
        return provideCache(this.module, this.contextProvider.get());
    }
}
