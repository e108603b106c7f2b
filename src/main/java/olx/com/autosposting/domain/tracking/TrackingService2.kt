package olx.com.autosposting.domain.tracking

/**
 * Sends the feature's analytics events, by name with their parameters.
 */
interface TrackingService2 {
    fun trackAutoPostingEvent(eventName: String, params: Map<String, Any?>?)
}
