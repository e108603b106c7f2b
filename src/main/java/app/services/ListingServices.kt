/*
 * Exposes the gallery tracker, built from the shared tracking service, as the listing store.
 */
package app.services

import app.tracking.gallery.GalleryTracker
import app.services.ServiceLocator.trackingService
import tracking.listener.TrackingListener

object ListingServices {
    // A new Lazy is created on every access.
    @JvmStatic val listingStore: Lazy<TrackingListener>
        get() = lazy(ListingStoreFactory)

    /**
     * The getter wraps this factory in a fresh Lazy each time, so each read of value on a new
     * access constructs another GalleryTracker.
     */
    private object ListingStoreFactory: () -> TrackingListener {
        override fun invoke() = GalleryTracker(
            trackingService
        )
    }
}
