/*
 * Sets the My Ads fragment's tracking service and user session repository from outside it, with
 * one static method per field. injectMembers leaves the instance as is, so either field stays null
 * until its own inject method has run.
 */
package olx.com.delorean.fragments.myads;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class MyAdsFragment_MembersInjector implements MembersInjector<MyAdsFragment> {
  @Override
  public void injectMembers(MyAdsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(MyAdsFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectUserSessionRepository(MyAdsFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
