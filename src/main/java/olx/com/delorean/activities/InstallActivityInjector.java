package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class InstallActivityInjector implements MembersInjector<InstallActivity> {
  public static void injectTrackingService(
      InstallActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
