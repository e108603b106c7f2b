/*
 * Builds MyOrdersPresenter objects for Dagger from a tracking service provider and a tracking
 * context provider. Each get() resolves both and builds a new presenter through newInstance.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersPresenter_Factory implements Factory<MyOrdersPresenter> {
    private final Provider<TrackingService> trackingServiceProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    public MyOrdersPresenter_Factory(
            Provider<TrackingService> trackingServiceProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    }

    @Override
    public MyOrdersPresenter get() {
        // The tracking service is resolved before the context repository, the order the
        // constructor takes them.
        return newInstance(trackingServiceProvider.get(), trackingContextRepositoryProvider.get());
    }

    public static MyOrdersPresenter_Factory create(
            Provider<TrackingService> trackingServiceProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
        // Only stores the providers; resolution waits for get().
        return new MyOrdersPresenter_Factory(trackingServiceProvider, trackingContextRepositoryProvider);
    }

    public static MyOrdersPresenter newInstance(
            TrackingService trackingService, TrackingContextRepository trackingContextRepository) {
        // Takes resolved values, which get() also uses.
        return new MyOrdersPresenter(trackingService, trackingContextRepository);
    }
}
