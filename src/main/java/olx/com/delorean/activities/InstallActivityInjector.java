/*
 * Dagger members injector for InstallActivity that only offers a static assignment of the
 * TrackingService into the activity's trackingService field.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class InstallActivityInjector implements MembersInjector<InstallActivity> {
  @Override
  public void injectMembers(InstallActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(
      InstallActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
