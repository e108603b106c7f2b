/*
 * Forwards every event from the inspection analytics interface, with its possibly null parameter
 * map, unchanged to the tracking service's self-inspection event method.
 */
package app.inspection.client

import com.norravia.polaris.domain.tracking.repository.SIAnalyticsService
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

class SelfInspectionAnalytics(private val trackingSerice: Lazy<TrackingService>) : SIAnalyticsService {
    override fun trackEvent(eventName: String, params: Map<String, Any>?) {
        trackingSerice.value.trackSelfInspectionEvent(eventName, params)
    }
}
