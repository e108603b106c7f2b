/*
 * Forwards the Kotlin Lazy handed out by the module's getShowLocationPermissionLazy, so when the
 * ShowLocationPermission is produced is up to that Lazy and not to this factory.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Lazy;

/**
 * Supplies the Lazy<ShowLocationPermission> returned by getShowLocationPermissionLazy. This class
 * creates no ShowLocationPermission itself.
 */
public final class LazyShowLocationPermissionFactory implements Factory<Lazy<ShowLocationPermission>> {
    private final AppModule module;

    public LazyShowLocationPermissionFactory(AppModule module) {
        this.module = module;
    }

    public static LazyShowLocationPermissionFactory create(AppModule module) {
        return new LazyShowLocationPermissionFactory(module);
    }

    public static Lazy<ShowLocationPermission> provideShowLocationPermission(AppModule module) {
        Lazy<ShowLocationPermission> lazy = module.getShowLocationPermissionLazy();
        // Only the Lazy wrapper is checked for null; its value is never read here, so this method
        // does not trigger creation of the wrapped object.
        Preconditions.checkNotNull(lazy, "Cannot return null from a non-@Nullable @Provides method");
        return lazy;
    }

    @Override
    public Lazy<ShowLocationPermission> get() {
        return provideShowLocationPermission(this.module);
    }
}
