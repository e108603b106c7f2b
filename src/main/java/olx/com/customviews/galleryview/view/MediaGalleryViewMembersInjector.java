/*
 * Writes the given TrackingListener into a MediaGalleryView's trackingService field;
 * injectPresenter targets that field, not a presenter.
 */
package olx.com.customviews.galleryview.view;


import dagger.MembersInjector;
import tracking.listener.TrackingListener;

public final class MediaGalleryViewMembersInjector {

    public static void injectPresenter(MediaGalleryView instance, TrackingListener trackingListener) {
        instance.trackingService = trackingListener;
    }

}
