/*
 * Builds PackageSinglePropositionPresenter objects for a Dagger graph from five dependencies: the
 * tracking service, the single-packages use case, the categorization and tracking context
 * repositories, and the selected market. The constructor and create only store providers. get()
 * resolves each provider at call time and passes the values to newInstance, which runs the
 * presenter constructor, so every get() produces a new presenter.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.GetSinglePackagesUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class PackageSinglePropositionPresenter_Factory
    implements Factory<PackageSinglePropositionPresenter> {
  /**
   * Fields follow the presenter constructor's parameter order. Keeping providers instead of values
   * defers resolution until get().
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<GetSinglePackagesUseCase> getSinglePackagesUseCaseProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  public PackageSinglePropositionPresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetSinglePackagesUseCase> getSinglePackagesUseCaseProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.getSinglePackagesUseCaseProvider = getSinglePackagesUseCaseProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  @Override
  public PackageSinglePropositionPresenter get() {
    // Providers are queried in declaration order, so one that throws stops construction before the
    // remaining ones are read.
    return newInstance(
        trackingServiceProvider.get(),
        getSinglePackagesUseCaseProvider.get(),
        categorizationRepositoryProvider.get(),
        trackingContextRepositoryProvider.get(),
        selectedMarketProvider.get());
  }

  /**
   * Same as calling the constructor: it returns a new factory every time and caches nothing.
   */
  public static PackageSinglePropositionPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<GetSinglePackagesUseCase> getSinglePackagesUseCaseProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<TrackingContextRepository> trackingContextRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    return new PackageSinglePropositionPresenter_Factory(
        trackingServiceProvider,
        getSinglePackagesUseCaseProvider,
        categorizationRepositoryProvider,
        trackingContextRepositoryProvider,
        selectedMarketProvider);
  }

  /**
   * Takes resolved values and calls the constructor. Both get() and callers that already hold the
   * dependencies construct presenters through this one method.
   */
  public static PackageSinglePropositionPresenter newInstance(
      TrackingService trackingService,
      GetSinglePackagesUseCase getSinglePackagesUseCase,
      CategorizationRepository categorizationRepository,
      TrackingContextRepository trackingContextRepository,
      SelectedMarket selectedMarket) {
    return new PackageSinglePropositionPresenter(
        trackingService,
        getSinglePackagesUseCase,
        categorizationRepository,
        trackingContextRepository,
        selectedMarket);
  }
}
