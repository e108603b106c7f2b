/*
 * Static setters place a tracking service and a tracking-context repository into a
 * GalleryBaseFragment's fields; injectMembers assigns nothing, so only these methods set the
 * values.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;
public final class GalleryBaseFragmentMembersInjector implements MembersInjector<GalleryBaseFragment> {
  @Override
  public void injectMembers(GalleryBaseFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Overwrites the field directly, with no null check.
   */
  public static void injectTrackingService(GalleryBaseFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectTrackingContextRepository(GalleryBaseFragment instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }
}
