/*
 * Implements Dagger's Factory for the location-info presenter, holding providers for its use case
 * and tracking service. get builds a new presenter from freshly provided values on every call.
 * create wraps the given providers in a new factory, and newInstance builds a presenter from
 * values the caller already has.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetLocationInfoUseCase;

public final class RealEstateProjectLocationInfoPresenter_Factory implements Factory<RealEstateProjectLocationInfoPresenter> {
  /**
   * Held unresolved, so each get call asks the provider again.
   */
  private final Provider<RealEstateProjectGetLocationInfoUseCase> locationInfoUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public RealEstateProjectLocationInfoPresenter_Factory(
      Provider<RealEstateProjectGetLocationInfoUseCase> locationInfoUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.locationInfoUseCaseProvider = locationInfoUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Nothing is cached: two get calls give two presenters, each with whatever the providers return
   * at that moment.
   */
  @Override
  public RealEstateProjectLocationInfoPresenter get() {
    return new RealEstateProjectLocationInfoPresenter(
        locationInfoUseCaseProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static builder, equivalent to the constructor.
   */
  public static RealEstateProjectLocationInfoPresenter_Factory create(
      Provider<RealEstateProjectGetLocationInfoUseCase> locationInfoUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new RealEstateProjectLocationInfoPresenter_Factory(
        locationInfoUseCaseProvider, trackingServiceProvider);
  }

  /** Proxies {@link RealEstateProjectLocationInfoPresenter#RealEstateProjectLocationInfoPresenter(RealEstateProjectGetLocationInfoUseCase, TrackingService)}. */
  public static RealEstateProjectLocationInfoPresenter newInstance(
      RealEstateProjectGetLocationInfoUseCase locationInfoUseCase,
      TrackingService trackingService) {
    return new RealEstateProjectLocationInfoPresenter(locationInfoUseCase, trackingService);
  }
}
