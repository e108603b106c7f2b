/*
 * Pulls the tracking listener from a context implementing MediaGalleryComponent; other contexts
 * throw ClassCastException.
 */
package app.di.cache

import android.content.Context
import tracking.listener.TrackingListener

class MediaGalleryDependenciesResolver {
    fun resolveDependencies(context: Context) : TrackingListener{
         return  (context as MediaGalleryComponent).dependencies.value
    }

}
