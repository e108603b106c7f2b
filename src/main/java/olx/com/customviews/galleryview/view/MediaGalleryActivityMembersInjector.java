package olx.com.customviews.galleryview.view;

import tracking.listener.TrackingListener;

public final class MediaGalleryActivityMembersInjector implements g.b<MediaGalleryActivity> {

    /**
     * Stores the given listener in the activity's presenter field as is.
     */
    public static void injectPresenter(MediaGalleryActivity instance, TrackingListener presenter) {
        instance.presenter = presenter;
    }

}
