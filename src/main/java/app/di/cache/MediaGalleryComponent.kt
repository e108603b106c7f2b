/*
 * Exposes a gallery injector and a tracking listener created lazily on first access.
 */
package app.di.cache

import tracking.listener.TrackingListener

interface MediaGalleryComponent {
    val injector: MediaGalleryInjector
    val dependencies: Lazy<TrackingListener>
}
