/*
 * Dagger members injector for GalleryIntermediaryActivity. Its static method writes the given
 * TrackingService directly into the activity's trackingService field, and injectMembers leaves the
 * instance untouched.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

public final class GalleryIntermediaryInjector
    implements MembersInjector<GalleryIntermediaryActivity> {
  @Override
  public void injectMembers(GalleryIntermediaryActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectTrackingService(
      GalleryIntermediaryActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
