package olx.com.delorean.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.b;

import k.a.a;

/**
 * Same pattern with three fields. The tracker's trackingService, trackingHelper and
 * trackingContextRepository must stay non-private and reachable from this package.
 */
public final class SearchExperienceImpressionsTracker_MembersInjector implements b<SearchExperienceImpressionsTracker> {
  private final a<TrackingService> trackingServiceProvider;

  private final a<TrackingHelper> trackingHelperProvider;

  private final a<TrackingContextRepository> trackingContextRepositoryProvider;

  public SearchExperienceImpressionsTracker_MembersInjector(a<TrackingService> trackingServiceProvider, a<TrackingHelper> trackingHelperProvider, a<TrackingContextRepository> trackingContextRepositoryProvider) {  
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
  }

  public static b<SearchExperienceImpressionsTracker> create(a<TrackingService> trackingServiceProvider, a<TrackingHelper> trackingHelperProvider, a<TrackingContextRepository> trackingContextRepositoryProvider) {  
      return new SearchExperienceImpressionsTracker_MembersInjector(trackingServiceProvider, trackingHelperProvider, trackingContextRepositoryProvider);
  }

  /**
   * Calls get() once per provider per call, in this order, and stores the results without null
   * checks. A second call replaces all three fields.
   */
  @Override
  public void injectMembers(SearchExperienceImpressionsTracker instance) {  
    injectTrackingService(instance, trackingServiceProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectTrackingContextRepository(instance, trackingContextRepositoryProvider.get());
  }

  /**
   * Sets only this field, and the other two keep their current values.
   */
  public static void injectTrackingService(SearchExperienceImpressionsTracker instance, TrackingService trackingService) {  
    instance.trackingService = trackingService;
  }

  public static void injectTrackingHelper(SearchExperienceImpressionsTracker instance, TrackingHelper trackingHelper) {  
    instance.trackingHelper = trackingHelper;
  }

  public static void injectTrackingContextRepository(SearchExperienceImpressionsTracker instance, TrackingContextRepository trackingContextRepository) {  
    instance.trackingContextRepository = trackingContextRepository;
  }
}
