/*
 * Handles actions on multi-conversation notifications by opening the inbox with a notification
 * origin, after the base class has done its tracking.
 */
package com.solrarel.ragnarok.ui.notification

import android.content.Intent
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.messaging.ScreenOrigin

internal class MultiConversationActionHandler(
    trackingService: AnalyticsTracker,
    trackingUtil: TrackingUtil
) : NotificationActionHandler(trackingService, trackingUtil) {

    /**
     * Ignores both the action and the intent, so every non-dismiss action opens the inbox.
     */
    override fun handleAction(action: String, intent: Intent) {
        ChatSdk.INSTANCE.uiEventHandler.openInbox(ScreenOrigin.NOTIFICATION)
    }

    companion object {
        const val TYPE_VALUE = "multi_conversation"

        /**
         * Created on first access from the SDK network component, so the SDK must be set up before
         * a multi-conversation broadcast arrives; the receiver matches TYPE_VALUE to pick this
         * instance.
         */
        val INSTANCE: MultiConversationActionHandler by lazy {
            val trackingService = ChatSdk.INSTANCE.networkComponent.authHelper
            val trackingUtil = ChatSdk.INSTANCE.networkComponent.trackingUtil
            MultiConversationActionHandler(trackingService, trackingUtil)
        }
    }
}
