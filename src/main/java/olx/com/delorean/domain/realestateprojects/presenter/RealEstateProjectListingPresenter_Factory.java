/*
 * Implements Dagger's Factory for the listing presenter. It keeps one Provider for each of the
 * four constructor dependencies and asks each for a value only when a presenter is built. get,
 * create and newInstance differ in whether dependencies come from providers or are passed in
 * directly. Nothing is cached, so each get call returns a new presenter.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingGetProjectIdsUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectListingLoadDataUseCase;

public final class RealEstateProjectListingPresenter_Factory implements Factory<RealEstateProjectListingPresenter> {
  /**
   * Providers are stored unresolved, so dependencies are fetched at each get call rather than when
   * the factory is created.
   */
  private final Provider<RealEstateProjectListingLoadDataUseCase> projectListingLoadDataUseCaseProvider;

  private final Provider<RealEstateProjectListingGetProjectIdsUseCase> projectIdsUseCaseProvider;

  private final Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public RealEstateProjectListingPresenter_Factory(
      Provider<RealEstateProjectListingLoadDataUseCase> projectListingLoadDataUseCaseProvider,
      Provider<RealEstateProjectListingGetProjectIdsUseCase> projectIdsUseCaseProvider,
      Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // Arguments are stored without checks; a null provider fails only when get calls it.
    this.projectListingLoadDataUseCaseProvider = projectListingLoadDataUseCaseProvider;
    this.projectIdsUseCaseProvider = projectIdsUseCaseProvider;
    this.searchExperienceContextRepositoryProvider = searchExperienceContextRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Fetches each dependency in constructor order; whether two presenters share a use case depends
   * on how each provider is bound.
   */
  @Override
  public RealEstateProjectListingPresenter get() {
    return new RealEstateProjectListingPresenter(
        projectListingLoadDataUseCaseProvider.get(),
        projectIdsUseCaseProvider.get(),
        searchExperienceContextRepositoryProvider.get(),
        trackingServiceProvider.get());
  }

  /**
   * Static builder for the factory, equivalent to calling the constructor.
   */
  public static RealEstateProjectListingPresenter_Factory create(
      Provider<RealEstateProjectListingLoadDataUseCase> projectListingLoadDataUseCaseProvider,
      Provider<RealEstateProjectListingGetProjectIdsUseCase> projectIdsUseCaseProvider,
      Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new RealEstateProjectListingPresenter_Factory(
        projectListingLoadDataUseCaseProvider,
        projectIdsUseCaseProvider,
        searchExperienceContextRepositoryProvider,
        trackingServiceProvider);
  }

  /** Proxies {@link RealEstateProjectListingPresenter#RealEstateProjectListingPresenter(RealEstateProjectListingLoadDataUseCase, RealEstateProjectListingGetProjectIdsUseCase, SearchExperienceContextRepository, TrackingService)}. */
  public static RealEstateProjectListingPresenter newInstance(
      RealEstateProjectListingLoadDataUseCase projectListingLoadDataUseCase,
      RealEstateProjectListingGetProjectIdsUseCase projectIdsUseCase,
      SearchExperienceContextRepository searchExperienceContextRepository,
      TrackingService trackingService) {
    // Bypasses the providers, so a caller that already holds the four dependencies can build a
    // presenter without a factory.
    return new RealEstateProjectListingPresenter(
        projectListingLoadDataUseCase,
        projectIdsUseCase,
        searchExperienceContextRepository,
        trackingService);
  }
}
