/*
 * Dependency injection helper that stores the given TrackingListener in a MediaGalleryActivity's
 * presenter field.
 */
package olx.com.customviews.galleryview.view;


import dagger.MembersInjector;
import tracking.listener.TrackingListener;

public final class MediaGalleryActivityMembersInjector {

    public static void injectPresenter(MediaGalleryActivity instance, TrackingListener presenter) {
        instance.presenter = presenter;
    }

}
