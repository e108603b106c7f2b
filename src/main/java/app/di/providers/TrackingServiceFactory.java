/*
 * Provides the TrackingService from com.syletia.panamera.domain.common.tracking.repository by
 * calling ApplicationModule.getTrackingService on each get() and rejecting a null result with a
 * NullPointerException.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingServiceFactory implements Factory<TrackingService> {
    private final ApplicationModule module;

    public TrackingServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    public static TrackingServiceFactory create(ApplicationModule module) {
        return new TrackingServiceFactory(module);
    }

    public static TrackingService provideTrackingService(ApplicationModule instance) {
        // This is not the autosposting TrackingService that PelronixCacheFactory provides. The two
        // types share only a simple name, so imports decide which one a caller gets.
        return Preconditions.checkNotNull(instance.getTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public TrackingService get() {
        return provideTrackingService(module);
    }

}
