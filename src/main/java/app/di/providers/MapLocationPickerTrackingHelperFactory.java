/*
 * Supplies a MapLocationPickerTrackingHelper by passing a TrackingService to the module's
 * createMapLocationPickerTracker. The service is drawn from its provider on each get(), and the
 * static provideMapLocationPickerTrackingHelper both builds the helper and rejects a null one.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;

public final class MapLocationPickerTrackingHelperFactory implements Factory<MapLocationPickerTrackingHelper> {
    private final AppModule module;
    private final Provider<TrackingService> trackingService;

    public MapLocationPickerTrackingHelperFactory(AppModule module, Provider<TrackingService> trackingService) {
        this.module = module;
        this.trackingService = trackingService;
    }

    /**
     * Accepts an already resolved TrackingService, so it can build a helper without constructing
     * this factory.
     */
    public static MapLocationPickerTrackingHelper provideMapLocationPickerTrackingHelper(AppModule module, TrackingService service) {
        MapLocationPickerTrackingHelper helper = module.createMapLocationPickerTracker(service);
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    @Override
    public MapLocationPickerTrackingHelper get() {
        return provideMapLocationPickerTrackingHelper(this.module, this.trackingService.get());
    }
}
