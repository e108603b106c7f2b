/*
 * Forwards gallery listener events to the tracking service, converting the action type to its enum
 * constant name and passing the parameters through.
 */
package app.tracking.gallery

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import tracking.event.ActionType
import tracking.listener.TrackingListener

class GalleryTracker(private val trackingService: Lazy<TrackingService>) : TrackingListener {

    override fun onEvent(eventName: String, eventType: ActionType, params: Map<String, Any>?) {
        trackingService.value.trackGalleryViewEvent(eventName, eventType.name, params)
    }
}
