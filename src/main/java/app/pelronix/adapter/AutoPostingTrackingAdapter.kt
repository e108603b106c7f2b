/*
 * Forwards each posting-module event to the app's TrackingService under the same name, passing the
 * property map unchanged, null included; the service is resolved lazily on the first event.
 */
package app.pelronix.adapter

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import olx.com.delorean.domain.service.ABTestService

class AutoPostingTrackingAdapter(
    private val trackingService: Lazy<TrackingService>,
    abTestingService: Lazy<ABTestService>
) : olx.com.autosposting.domain.tracking.TrackingService {

    override fun trackAutoPostingEvent(eventName: String, event: Map<String, Any>?) {
        trackEvent(eventName, event)
    }

    private fun trackEvent(actionType: String, event: Map<String, Any>?) {
        trackingService.value.trackAutoPostingEvent(actionType, event)
    }
}
