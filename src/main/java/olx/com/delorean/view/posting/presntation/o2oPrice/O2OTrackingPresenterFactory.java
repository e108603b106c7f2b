/*
 * Supplies CreateAdViewModel to Dagger from a single TrackingService provider. get reads the
 * provider once per call and hands the result to newInstance, so every call yields a new view
 * model.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class O2OTrackingPresenterFactory implements Factory<CreateAdViewModel> {
  private final Provider<TrackingService> trackingServiceProvider;

  public O2OTrackingPresenterFactory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CreateAdViewModel get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static O2OTrackingPresenterFactory create(Provider<TrackingService> trackingServiceProvider) {
    return new O2OTrackingPresenterFactory(trackingServiceProvider);
  }

  /**
   * Direct constructor path used by get, and also usable by a caller that holds a TrackingService
   * without a provider.
   */
  public static CreateAdViewModel newInstance(TrackingService trackingService) {
    return new CreateAdViewModel(trackingService);
  }
}
