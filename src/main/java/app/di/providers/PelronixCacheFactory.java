/*
 * A Factory whose only state is its PelroNixProvider; provision is a single no-argument module
 * call followed by a non-null check. This TrackingService is the autosposting one, a different
 * type from the TrackingService in TrackingServiceFactory, so the two factories are not
 * interchangeable.
 */
package app.di.providers;

import olx.com.autosposting.domain.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The provided type is TrackingService, from the module's providePelroNixSettings.
 * Every get() asks the module again.
 */
public final class PelronixCacheFactory implements Factory<TrackingService> {
    private final PelroNixProvider module;

    public PelronixCacheFactory(PelroNixProvider module) {
        this.module = module;
    }

    public static PelronixCacheFactory create(PelroNixProvider module) {
        return new PelronixCacheFactory(module);
    }

    public static TrackingService providePelronixCache(PelroNixProvider instance) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // the @Provides message.
        return Preconditions.checkNotNull(instance.providePelroNixSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public TrackingService get() {
        return providePelronixCache(module);
    }

}
