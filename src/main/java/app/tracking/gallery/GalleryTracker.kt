package app.tracking.gallery

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import tracking.event.ActionType
import tracking.listener.TrackingListener

class GalleryTracker(private val trackingService: Lazy<TrackingService>) : TrackingListener {

    override fun onEvent(eventName: String?, eventType: ActionType, params: MutableMap<String, Any?>) {
        // eventName is force-unwrapped, so a null name throws before anything is tracked.
        trackingService.value.trackGalleryViewEvent(eventName!!, eventType.name, params)
    }
}
