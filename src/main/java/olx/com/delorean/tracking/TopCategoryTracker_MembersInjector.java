/*
 * Injects the single TrackingService field of an existing TopCategoryTracker. injectMembers takes
 * one value from the provider given at construction and passes it to the static setter, which can
 * also be called alone.
 */
package olx.com.delorean.tracking;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopCategoryTracker_MembersInjector implements MembersInjector<TopCategoryTracker> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TopCategoryTracker_MembersInjector(Provider<TrackingService> trackingServiceProvider) {  
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<TopCategoryTracker> create(Provider<TrackingService> trackingServiceProvider) {  
      return new TopCategoryTracker_MembersInjector(trackingServiceProvider);
  }

  /**
   * The provider is queried on every call, so injecting the same instance twice may replace its
   * service.
   */
  @Override
  public void injectMembers(TopCategoryTracker instance) {  
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectTrackingService(TopCategoryTracker instance, TrackingService trackingService) {  
    instance.trackingService = trackingService;
  }
}
