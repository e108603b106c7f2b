/*
 * Connects the hub's public calls to network requests, the badge store and the shared event hub.
 * Every fetch builds a new request against the config's base url and dispatches it before
 * returning it, so each read of notifications, and each refresh or restart, sends one more
 * messages request. stop() zeroes the unseen count in the badge store, publishes the stored badge
 * count to badge listeners and sends a last-seen request whose answer nobody receives. The two
 * counts are read straight from the badge store on each access.
 */
package com.solrarel.notificationhub

import android.content.Context
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.navigation.NavigatorProvider
import com.solrarel.notificationhub.network.ResponseCallback
import com.solrarel.notificationhub.network.callback.Request
import com.solrarel.notificationhub.network.endpoint.LastSeenRequest
import com.solrarel.notificationhub.network.endpoint.MarkReadRequest
import com.solrarel.notificationhub.network.endpoint.MessagesRequest
import com.solrarel.notificationhub.response.MessagesResponse
import com.solrarel.notificationhub.response.NoContentResponse
import com.solrarel.notificationhub.storage.BadgeCountStore
import com.solrarel.notificationhub.storage.NotificationsDatabase

/**
 * The hub that configure() creates: requests go to the configured base url, messages are kept in
 * the local database and the counts in the badge store.
 */
internal class DefaultNotificationHub(override val config: NotificationConfigBuilder) : NotificationHub() {

    override val tracker = NotificationsDatabase(config.context)

    override val eventTracker = BadgeCountStore.obtain(config.context)

    override val store: CrashReporter = CrashReporter.getInstance()

    /**
     * A getter, not a stored value: every read sends a new first-page request without a callback.
     */
    override val notifications: Request<*>
        get() = fetchNotificationPage(null, null, null)

    override fun fetchNotifications(callback: ResponseCallback<MessagesResponse>): Request<*> =
        fetchNotificationPage(null, null, callback)

    /**
     * Null page id and page size leave their choice to MessagesRequest; the caller gets back a
     * request that has already been dispatched.
     */
    override fun fetchNotificationPage(nextPageId: Long?, pageSize: Int?,
                                       callback: ResponseCallback<MessagesResponse>?): Request<*> =
        MessagesRequest(config.getBaseUrl(), nextPageId, pageSize).also {
            it.dispatch(callback)
        }

    /** Sends the status [channel] for the notification [additionalParams]. */
    override fun fetchCustomNotifications(channel: String, additionalParams: String,
                                          callback: ResponseCallback<NoContentResponse>): Request<*> =
        MarkReadRequest(config.getBaseUrl(), hashMapOf(additionalParams to channel)).also { it.dispatch(callback) }

    override fun refresh() {
        // Reading the property is what sends the request; the request it returns is dropped.
        notifications
    }

    override fun start(context: Context) {
        NavigatorProvider.getInstance().launcher.startNotificationsActivity(context)
    }

    /** Marks every notification as seen, here and on the server. */
    override fun stop() {
        // The store is changed before listeners are told, so notifyBadgeCount publishes the count
        // as it stands after the reset.
        eventTracker.setUnseenCount(0)
        store.notifyBadgeCount(eventTracker.badgeCount)
        // A null callback, so the server's answer reaches no caller.
        LastSeenRequest(config.getBaseUrl()).dispatch(null)
    }

    override val unreadCount: Int
        get() = eventTracker.badgeCount

    override val unseenCount: Int
        get() = eventTracker.unseenCount

    override fun restart() {
        refresh()
    }
}
