/*
 * Dagger factory for SearchExperienceRepositoryImpl that holds five providers and, on each get(),
 * pulls one instance from every provider and builds a new repository through newInstance. create
 * is the static entry that wraps the providers, while newInstance builds a repository from
 * instances already in hand.
 */
package olx.com.delorean.home;

import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchExperienceRepositoryFactory implements Factory<SearchExperienceRepositoryImpl> {
  /**
   * Providers are stored unresolved; nothing is fetched until get().
   */
  private final Provider<SearchExperienceNetwork> networkProvider;

  private final Provider<SearchExperienceContextRepository> contextRepositoryProvider;

  private final Provider<ResultsContextRepository> resultsContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ILocationExperiment> locationExperimentProvider;

  public SearchExperienceRepositoryFactory(Provider<SearchExperienceNetwork> networkProvider,
      Provider<SearchExperienceContextRepository> contextRepositoryProvider,
      Provider<ResultsContextRepository> resultsContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ILocationExperiment> locationExperimentProvider) {
    this.networkProvider = networkProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
    this.resultsContextProvider = resultsContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.locationExperimentProvider = locationExperimentProvider;
  }

  /**
   * Same as the constructor; the providers are not validated here.
   */
  public static SearchExperienceRepositoryFactory create(
      Provider<SearchExperienceNetwork> networkProvider,
      Provider<SearchExperienceContextRepository> contextRepositoryProvider,
      Provider<ResultsContextRepository> resultsContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ILocationExperiment> locationExperimentProvider) {
    return new SearchExperienceRepositoryFactory(networkProvider, contextRepositoryProvider, resultsContextProvider, trackingServiceProvider, locationExperimentProvider);
  }

  /**
   * Each call builds a separate repository, so state such as the cached bundles is not shared
   * between instances.
   */
  public static SearchExperienceRepositoryImpl newInstance(SearchExperienceNetwork network,
      SearchExperienceContextRepository contextRepository,
      ResultsContextRepository resultsContextRepository, TrackingService trackingService,
      ILocationExperiment locationExperiment) {
    return new SearchExperienceRepositoryImpl(network, contextRepository, resultsContextRepository, trackingService, locationExperiment);
  }

  /**
   * Calls every provider once per get(); whether the dependencies are shared depends on how each
   * provider is scoped.
   */
  @Override
  public SearchExperienceRepositoryImpl get() {
    // Arguments are resolved left to right before the repository is built, so a provider that
    // throws stops construction.
    return newInstance(networkProvider.get(), contextRepositoryProvider.get(), resultsContextProvider.get(), trackingServiceProvider.get(), locationExperimentProvider.get());
  }
}
