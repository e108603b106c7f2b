/*
 * Dagger members injector for HomeCarouselViewHolder; the interface method sets nothing, so the
 * tracking service is assigned only when injectTrackingService is called, without a null check.
 */
package olx.com.delorean.home;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class HomeCarouselViewHolderMembersInjector implements MembersInjector<HomeCarouselViewHolder> {
  @Override
  public void injectMembers(HomeCarouselViewHolder instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(HomeCarouselViewHolder instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
