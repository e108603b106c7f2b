/*
 * Dagger members injector for CMCBannerViewHolder: injectMembers does nothing, and the tracking
 * service reaches the holder only through injectTrackingService, which overwrites the field
 * without a null check.
 */
package olx.com.delorean.home;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class CMCBannerViewHolderMembersInjector implements MembersInjector<CMCBannerViewHolder> {
  @Override
  public void injectMembers(CMCBannerViewHolder instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(CMCBannerViewHolder instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
