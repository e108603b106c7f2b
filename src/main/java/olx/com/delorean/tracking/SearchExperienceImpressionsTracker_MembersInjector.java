/*
 * Sets the three tracking dependencies on an existing SearchExperienceImpressionsTracker instance,
 * using providers supplied at construction. injectMembers reads each provider once per call and
 * passes the value to the static setter for that field. Each setter can also be used alone to set
 * one field directly.
 */
package olx.com.delorean.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchExperienceImpressionsTracker_MembersInjector implements MembersInjector<SearchExperienceImpressionsTracker> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

  /**
   * Providers are only stored here; none of them is called until injectMembers runs.
   */
  public SearchExperienceImpressionsTracker_MembersInjector(Provider<TrackingService> trackingServiceProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider) {  
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
  }

  public static MembersInjector<SearchExperienceImpressionsTracker> create(Provider<TrackingService> trackingServiceProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<TrackingContextRepository> trackingContextRepositoryProvider) {  
      return new SearchExperienceImpressionsTracker_MembersInjector(trackingServiceProvider, trackingHelperProvider, trackingContextRepositoryProvider);
  }

  /**
   * Each call pulls values from the three providers in this order: service, helper, context
   * repository. An exception from a later get leaves the earlier fields already assigned.
   */
  @Override
  public void injectMembers(SearchExperienceImpressionsTracker instance) {  
    injectTrackingService(instance, trackingServiceProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectTrackingContextRepository(instance, trackingContextRepositoryProvider.get());
  }

  public static void injectTrackingService(SearchExperienceImpressionsTracker instance, TrackingService trackingService) {  
    instance.trackingService = trackingService;
  }

  public static void injectTrackingHelper(SearchExperienceImpressionsTracker instance, TrackingHelper trackingHelper) {  
    instance.trackingHelper = trackingHelper;
  }

  /**
   * Stores the value without checking it, so passing null clears the field.
   */
  public static void injectTrackingContextRepository(SearchExperienceImpressionsTracker instance, TrackingContextRepository trackingContextRepository) {  
    instance.trackingContextRepository = trackingContextRepository;
  }
}
