/*
 * Dagger members injector for ImageGalleryNewActivity. Each of its three static methods assigns
 * one dependency (presenter, tracking service or event bus) straight into the matching activity
 * field. Because injectMembers does nothing, a field stays unset until its own method is called.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import olx.com.delorean.domain.utils.EventBus;

public final class ImageGalleryNewInjector implements MembersInjector<ImageGalleryNewActivity> {
  @Override
  public void injectMembers(ImageGalleryNewActivity instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The presenter is stored as given, with no null check.
   */
  public static void injectPresenter(
      ImageGalleryNewActivity instance, ImageGalleryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingService(
      ImageGalleryNewActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectEventBus(ImageGalleryNewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
