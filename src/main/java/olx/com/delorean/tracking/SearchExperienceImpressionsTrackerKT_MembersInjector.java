/*
 * Fills the five dependency fields of an already constructed SearchExperienceImpressionsTrackerKT
 * from providers. The providers are captured once through the constructor or create. Each
 * injectMembers call pulls one value from each provider and hands it to the matching static
 * setter. The setters can also be called on their own to set a single field without any provider.
 */
package olx.com.delorean.tracking;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchExperienceImpressionsTrackerKT_MembersInjector implements MembersInjector<SearchExperienceImpressionsTrackerKT> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  private final Provider<ResultsContextRepository> resultContextRepositoryProvider;

  private final Provider<ILocationExperiment> locationExperimentProvider;

  /**
   * Only stores the providers, with no null check. A null provider fails later, with a
   * NullPointerException at its get call in injectMembers.
   */
  public SearchExperienceImpressionsTrackerKT_MembersInjector(Provider<TrackingService> trackingServiceProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider, Provider<ResultsContextRepository> resultContextRepositoryProvider, Provider<ILocationExperiment> locationExperimentProvider) {  
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    this.resultContextRepositoryProvider = resultContextRepositoryProvider;
    this.locationExperimentProvider = locationExperimentProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type instead of
   * this class.
   */
  public static MembersInjector<SearchExperienceImpressionsTrackerKT> create(Provider<TrackingService> trackingServiceProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider, Provider<ResultsContextRepository> resultContextRepositoryProvider, Provider<ILocationExperiment> locationExperimentProvider) {  
      return new SearchExperienceImpressionsTrackerKT_MembersInjector(trackingServiceProvider, trackingHelperProvider, trackingContextRepositoryProvider, resultContextRepositoryProvider, locationExperimentProvider);
  }

  /**
   * Fields are set in a fixed order, trackingService first and locationExperiment last. If a
   * provider's get throws, the fields before it are already assigned and the later ones keep their
   * old values.
   */
  @Override
  public void injectMembers(SearchExperienceImpressionsTrackerKT instance) {  
    injectTrackingService(instance, trackingServiceProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectTrackingContextRepository(instance, trackingContextRepositoryProvider.get());
    injectResultContextRepository(instance, resultContextRepositoryProvider.get());
    injectLocationExperiment(instance, locationExperimentProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The value is
   * stored as given, null included.
   */
  public static void injectTrackingService(SearchExperienceImpressionsTrackerKT instance, TrackingService trackingService) {  
    instance.trackingService = trackingService;
  }

  public static void injectTrackingHelper(SearchExperienceImpressionsTrackerKT instance, TrackingHelper trackingHelper) {  
    instance.trackingHelper = trackingHelper;
  }

  public static void injectTrackingContextRepository(SearchExperienceImpressionsTrackerKT instance, TrackingContextRepository trackingContextRepository) {  
    instance.trackingContextRepository = trackingContextRepository;
  }

  /**
   * Unlike the injector for SearchExperienceImpressionsTracker, this one also fills
   * resultContextRepository and locationExperiment.
   */
  public static void injectResultContextRepository(SearchExperienceImpressionsTrackerKT instance, ResultsContextRepository resultContextRepository) {  
    instance.resultContextRepository = resultContextRepository;
  }

  public static void injectLocationExperiment(SearchExperienceImpressionsTrackerKT instance, ILocationExperiment locationExperiment) {  
    instance.locationExperiment = locationExperiment;
  }
}
