/*
 * Dagger factory for LocationViewModel that holds three providers: tracking service,
 * place-selection use case and a Gson instance. Each get() resolves one value from each provider,
 * so every result is a new model built from whatever the providers return at that moment. create()
 * is the static entry point that wraps the providers. newInstance() builds a model from values
 * that are already resolved and is shared with get(), so construction happens in one place.
 */
package olx.com.delorean.view.posting.factory.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;

public final class TrackingPlaceFactory
implements Factory<LocationViewModel> {
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider;
    /**
     * Named dependencyProvider but typed as Gson; its value becomes the third LocationViewModel
     * constructor argument.
     */
    private final Provider<Gson> dependencyProvider;

    public TrackingPlaceFactory(Provider<TrackingService> trackingServiceProvider, Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider, Provider<Gson> dependencyProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
        this.placeSelectedUseCaseProvider = placeSelectedUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TrackingPlaceFactory create(Provider<TrackingService> trackingServiceProvider, Provider<PlaceSelectedUseCase> placeSelectedUseCaseProvider, Provider<Gson> dependencyProvider) {
        return new TrackingPlaceFactory(trackingServiceProvider, placeSelectedUseCaseProvider, dependencyProvider);
    }

    /**
     * Needs no providers or factory instance, so code that already holds all three dependencies
     * can build the model directly.
     */
    public static LocationViewModel newInstance(TrackingService trackingService, PlaceSelectedUseCase placeSelectedUseCase, Gson dependency) {
        return new LocationViewModel(trackingService, placeSelectedUseCase, dependency);
    }

    @Override
    public LocationViewModel get() {
        // The provider order must match the LocationViewModel constructor parameters: tracking
        // service, then use case, then the Gson dependency.
        return TrackingPlaceFactory.newInstance(this.trackingServiceProvider.get(), this.placeSelectedUseCaseProvider.get(), this.dependencyProvider.get());
    }
}
