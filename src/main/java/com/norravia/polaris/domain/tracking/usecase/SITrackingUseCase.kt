package com.norravia.polaris.domain.tracking.usecase

import com.norravia.polaris.domain.tracking.repository.SIAnalyticsService

/**
 * Sends the self-inspection module's events through the app's tracking.
 */
class SITrackingUseCase(private val analyticsService: Lazy<SIAnalyticsService>) {

    fun trackEvent(eventName: String, params: Map<String, Any>?) {
        analyticsService.value.trackEvent(eventName, params)
    }
}
