/*
 * Sends two analytics events about the meeting flow. Each is built on the current advert's
 * tracking parameters plus buyer_id, the lowercased option and the origin as flow_type. The
 * conversation both events read comes fresh from the meeting info on every access.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import java.util.Locale

class MeetingTrackingViewModel(
    private val meetingInfoUseCase: MeetingInfoUseCase,
    private val trackingService: AnalyticsTracker,
    private val trackingUtil: TrackingUtil
) : BaseViewModel2() {
    /**
     * Adds select_from, taken from the from argument, to the shared keys; keys set here replace
     * same-named advert parameters.
     */
    fun trackSelectFrom(origin: String, triggeredAction: String, from: String) {
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd)
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["select_from"] = from
        properties["flow_type"] = origin
        trackingService.trackSelectFrom(properties)
    }

    fun trackFlowChosen(origin: String, triggeredAction: String) {
        val properties: MutableMap<String, Any> =
            trackingUtil.getCurrentAdTrackingParameters(conversation?.currentAd)
        properties["flow_type"] = origin
        properties["chosen_option"] = triggeredAction.lowercase(Locale.getDefault())
        properties["buyer_id"] =
            trackingUtil.getBuyerId(conversation?.currentAd, conversation?.profile)
        trackingService.trackFlowChosen(properties)
    }

    /**
     * A getter with no backing field, so declaring it after the methods causes no
     * initialization-order issue. Each use re-reads the meeting info instead of a stored copy.
     */
    val conversation: Conversation?
        get() = meetingInfoUseCase.getMeetingInfo().conversation
}
