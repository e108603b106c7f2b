/*
 * Builds PackageCheckoutPresenter objects for a Dagger object graph. The factory holds one
 * javax.inject Provider per constructor dependency. get() asks each provider for its value at call
 * time and hands the five values to newInstance, which calls the presenter constructor. create and
 * the constructor only store providers, so no dependency is resolved until get() runs, and each
 * get() call constructs a new presenter.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;

public final class PackageCheckoutPresenter_Factory implements Factory<PackageCheckoutPresenter> {
  /**
   * Providers are kept instead of values so each get() resolves its dependencies afresh. Field
   * order matches the presenter constructor's parameter order.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  public PackageCheckoutPresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.userSelectedPackageRepositoryProvider = userSelectedPackageRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  @Override
  public PackageCheckoutPresenter get() {
    // Providers are read in declaration order, so a provider that throws stops construction before
    // the later ones are queried.
    return newInstance(
        trackingServiceProvider.get(),
        categorizationRepositoryProvider.get(),
        trackingContextRepositoryProvider.get(),
        userSelectedPackageRepositoryProvider.get(),
        selectedMarketProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call, not
   * a cached one.
   */
  public static PackageCheckoutPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    return new PackageCheckoutPresenter_Factory(
        trackingServiceProvider,
        categorizationRepositoryProvider,
        trackingContextRepositoryProvider,
        userSelectedPackageRepositoryProvider,
        selectedMarketProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, without touching any
   * provider. get() delegates here, so both paths share one constructor call.
   */
  public static PackageCheckoutPresenter newInstance(
      TrackingService trackingService,
      CategorizationRepository categorizationRepository,
      TrackingContextRepository trackingContextRepository,
      UserSelectedPackageRepository userSelectedPackageRepository,
      SelectedMarket selectedMarket) {
    return new PackageCheckoutPresenter(
        trackingService,
        categorizationRepository,
        trackingContextRepository,
        userSelectedPackageRepository,
        selectedMarket);
  }
}
