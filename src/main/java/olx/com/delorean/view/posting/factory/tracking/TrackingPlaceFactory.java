package olx.com.delorean.view.posting.factory.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import f.j.f.f_2;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;

/**
 * Builds a new LocationViewModel on every get(), resolving all three providers at that moment
 * rather than at construction.
 */
public final class TrackingPlaceFactory
implements g.c.c<LocationViewModel> {
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider;
    private final Provider<f_2> dependencyProvider;

    public TrackingPlaceFactory(Provider<TrackingService> trackingServiceProvider, Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider, Provider<f_2> dependencyProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
        this.placeSelectedUseCaseProvider = placeSelectedUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackingPlaceFactory create(Provider<TrackingService> trackingServiceProvider, Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider, Provider<f_2> dependencyProvider) {
        return new TrackingPlaceFactory(trackingServiceProvider, placeSelectedUseCaseProvider, dependencyProvider);
    }

    public static LocationViewModel newInstance(TrackingService trackingService, PlaceSelectedUseCase placeSelectedUseCase, f_2 dependency) {
        return new LocationViewModel(trackingService, placeSelectedUseCase, dependency);
    }

    @Override
    public LocationViewModel get() {
        // The provider order must match the LocationViewModel constructor parameters: tracking
        // service, then use case, then the f_2 dependency.
        return TrackingPlaceFactory.newInstance(this.trackingServiceProvider.get(), this.placeSelectedUseCaseProvider.get(), this.dependencyProvider.get());
    }
}
