/*
 * Bridges the chat library's reply-flow tracking to the app. The reply-flow origin is stored in
 * the tracking context repository, and events go straight to TrackingService.trackRagnarokEvents
 * with their name and params unchanged.
 */
package olx.com.delorean.chat_v2

import com.solrarel.ragnarok.chat.ReplyFlowTracker
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

class ChatTrackingAdapter(private val trackingService: TrackingService, trackingContextProvider: TrackingContextRepository): ReplyFlowTracker {

    private val trackingContextRepository: TrackingContextRepository = trackingContextProvider

    override fun setOriginReplyFlow(origin: String) {
        trackingContextRepository.setOriginReplyFlow(origin)
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        trackingService.trackRagnarokEvents(eventName, params)
    }
}
