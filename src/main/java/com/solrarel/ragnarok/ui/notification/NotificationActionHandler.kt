/*
 * Base for the broadcast handlers of notification actions. A dismissal is only tracked. Any other
 * action records the reply-flow origin, tracks an open, and then hands control to the subclass.
 * Tracking parameters are rebuilt from the intent extras on every call.
 */
package com.solrarel.ragnarok.ui.notification

import android.content.Intent
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.messaging.MessageIdKey

internal abstract class NotificationActionHandler(
    val trackingService: AnalyticsTracker,
    val trackingUtil: TrackingUtil
) {

    /**
     * In the else branch the origin is set before the open event is tracked, and both happen
     * before the subclass acts.
     */
    fun dispatch(action: String, intent: Intent) {
        when (action) {
            "push_dismiss" -> handleDismiss(intent)
            else           -> {
                handleReplyFlow(intent)
                handleOpen(intent)
                handleAction(action, intent)
            }
        }
    }

    private fun handleDismiss(intent: Intent) {
        trackingService.onPushDismissed(buildTrackingParams(intent))
    }

    private fun handleOpen(intent: Intent) {
        trackingService.onPushOpen(buildTrackingParams(intent))
    }

    private fun handleReplyFlow(intent: Intent) {
        // A missing extra counts as in-app.
        val inApp = intent.getBooleanExtra(NotificationActionHandler.EXTRA_IN_APP, true)
        if (inApp) {
            trackingService.setOriginReplyFlow("in_app")
        } else {
            trackingService.setOriginReplyFlow("push")
        }
    }

    abstract fun handleAction(action: String, intent: Intent)

    /**
     * A missing unread count defaults to 0 and a missing in-app flag to true; a missing message ID
     * is passed on as null.
     */
    private fun buildTrackingParams(intent: Intent): MutableMap<String, Any> {
        val unreadCount = intent.getIntExtra(EXTRA_UNREAD_COUNT, 0)
        val messageId = intent.getStringExtra(MessageIdKey.getMessageId())
        val inApp = intent.getBooleanExtra(EXTRA_IN_APP, true)
        return trackingUtil.getParamsForChatPush(messageId, inApp, unreadCount)
    }

    companion object {
        const val EXTRA_UNREAD_COUNT = "unread_count"
        const val EXTRA_IN_APP = "in_app"
    }
}
