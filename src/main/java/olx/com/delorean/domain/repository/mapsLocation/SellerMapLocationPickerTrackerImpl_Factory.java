/*
 * Dagger factory that builds a new SellerMapLocationPickerTrackerImpl each time one is requested,
 * taking its TrackingService from an injected Provider.
 */
package olx.com.delorean.domain.repository.mapsLocation;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerMapLocationPickerTrackerImpl_Factory implements Factory<SellerMapLocationPickerTrackerImpl> {
    private final Provider<TrackingService> trackingServiceProvider;

    public SellerMapLocationPickerTrackerImpl_Factory(Provider<TrackingService> trackingServiceProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
    }

    public static SellerMapLocationPickerTrackerImpl_Factory create(Provider<TrackingService> trackingServiceProvider) {
        return new SellerMapLocationPickerTrackerImpl_Factory(trackingServiceProvider);
    }

    /**
     * Static construction path shared with get(). It takes a TrackingService that has already been
     * resolved, so callers can build a tracker without going through a Provider.
     */
    public static SellerMapLocationPickerTrackerImpl newInstance(TrackingService trackingService) {
        return new SellerMapLocationPickerTrackerImpl(trackingService);
    }

    @Override
    public SellerMapLocationPickerTrackerImpl get() {
        // The provider is resolved on every call, and newInstance always constructs a new tracker,
        // so no tracker is cached here. Any reuse of the TrackingService depends on the provider.
        return newInstance(this.trackingServiceProvider.get());
    }
}
