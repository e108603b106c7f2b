package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.b;

public final class InstallActivityInjector implements b<InstallActivity> {
  public static void injectTrackingService(
      InstallActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
