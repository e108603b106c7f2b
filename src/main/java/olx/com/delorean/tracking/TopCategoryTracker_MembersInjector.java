package olx.com.delorean.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.b;

import k.a.a;

/**
 * Injects only trackingService into a TopCategoryTracker that already exists, so that field must
 * stay non-private.
 */
public final class TopCategoryTracker_MembersInjector implements b<TopCategoryTracker> {
  private final a<TrackingService> trackingServiceProvider;

  public TopCategoryTracker_MembersInjector(a<TrackingService> trackingServiceProvider) {  
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static b<TopCategoryTracker> create(a<TrackingService> trackingServiceProvider) {  
      return new TopCategoryTracker_MembersInjector(trackingServiceProvider);
  }

  /**
   * Calls get() once per call and stores the result as is, null included.
   */
  @Override
  public void injectMembers(TopCategoryTracker instance) {  
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectTrackingService(TopCategoryTracker instance, TrackingService trackingService) {  
    instance.trackingService = trackingService;
  }
}
