/*
 * Static setters that assign the gallery activity's presenter, tracking service and event bus
 * straight into its fields, one field per call with no checks; they must run before the activity
 * reads any of them.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import olx.com.delorean.domain.utils.EventBus;

/**
 * Writes the gallery screen's members; the fields must stay visible to this package.
 */
public final class ImageGalleryNewActivityMembersInjector {

  public static void injectPresenter(ImageGalleryNewActivity instance, ImageGalleryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingService(ImageGalleryNewActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectEventBus(ImageGalleryNewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
