/*
 * Fills in dependencies of the media gallery activity and view, one method per target type.
 */
package app.di.cache

import olx.com.customviews.galleryview.view.MediaGalleryActivity
import olx.com.customviews.galleryview.view.MediaGalleryView

interface MediaGalleryInjector {
    fun injectActivity(activity:MediaGalleryActivity)
    fun injectView(view:MediaGalleryView)
}
