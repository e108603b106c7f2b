/*
 * Handles non-dismiss actions on single-conversation notifications. It reads the serialized
 * conversation from the intent, opens that chat with the notification ID and action as extras, and
 * tracks the chat open with the conversation's current ad parameters.
 */
package com.solrarel.ragnarok.ui.notification

import android.content.Intent
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.messaging.ScreenOrigin

internal class SingleConversationActionHandler(
    trackingService: AnalyticsTracker,
    trackingUtil: TrackingUtil
) : NotificationActionHandler(trackingService, trackingUtil) {

    companion object {
        const val TYPE_VALUE = "single_conversation"

        /**
         * Created on first access from the SDK network component; the receiver selects it when the
         * type extra equals TYPE_VALUE.
         */
        val INSTANCE: SingleConversationActionHandler by lazy {
            val trackingService = ChatSdk.INSTANCE.networkComponent.authHelper
            val trackingUtil = ChatSdk.INSTANCE.networkComponent.trackingUtil
            SingleConversationActionHandler(trackingService, trackingUtil)
        }
    }

    /**
     * The chat is opened before the open event is tracked; a missing or non-Conversation message
     * extra makes the cast throw before either step runs.
     */
    override fun handleAction(action: String, intent: Intent) {
        val conversation = extractConversation(intent)
        ChatSdk.INSTANCE.uiEventHandler.openChat(ScreenOrigin.NOTIFICATION, conversation, buildActionExtras(intent))
        trackingService.trackChatOpened(trackingUtil.getCurrentAdTrackingParameters(conversation.currentAd), "notification", "")
    }

    private fun extractConversation(intent: Intent): Conversation = intent.getSerializableExtra("message") as Conversation

    private fun buildActionExtras(intent: Intent): Map<String, String> {
        val map = HashMap<String, String>()
        // Stored as a string, so ID 42 becomes "42" and a missing ID becomes "0".
        map[NotificationContent.KEY_ID] = intent.getIntExtra(NotificationContent.KEY_ID, 0).toString()
        // The receiver has already asserted that the action is non-null before dispatching.
        map["action"] = intent.action!!
        return map
    }
}
