package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.b;

public final class GalleryIntermediaryInjector
    implements b<GalleryIntermediaryActivity> {
  public static void injectTrackingService(
      GalleryIntermediaryActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
