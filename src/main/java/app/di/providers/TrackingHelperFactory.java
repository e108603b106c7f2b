/*
 * Returns the TrackingHelper from ApplicationModule.getTrackingHelper, a no-argument call made on
 * each get(), and throws a NullPointerException if the module returns null.
 */
package app.di.providers;

import olx.com.delorean.tracking.TrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingHelperFactory implements Factory<TrackingHelper> {
    private final ApplicationModule module;

    public TrackingHelperFactory(ApplicationModule module) {
        this.module = module;
    }

    public static TrackingHelperFactory create(ApplicationModule module) {
        return new TrackingHelperFactory(module);
    }

    public static TrackingHelper provideTrackingHelper(ApplicationModule instance) {
        // The module decides whether repeated calls share one helper; this class keeps no copy.
        return Preconditions.checkNotNull(instance.getTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public TrackingHelper get() {
        return provideTrackingHelper(module);
    }

}
