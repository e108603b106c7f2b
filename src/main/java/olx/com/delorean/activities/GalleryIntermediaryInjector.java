package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class GalleryIntermediaryInjector
    implements MembersInjector<GalleryIntermediaryActivity> {
  public static void injectTrackingService(
      GalleryIntermediaryActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
