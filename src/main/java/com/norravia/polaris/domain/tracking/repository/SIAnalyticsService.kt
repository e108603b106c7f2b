package com.norravia.polaris.domain.tracking.repository

/**
 * The app's tracking, for the self-inspection module's events.
 */
interface SIAnalyticsService {
    fun trackEvent(eventName: String, params: Map<String, Any>?)
}
