/*
 * Defines the operations of a notification service and keeps a single process-wide instance in its
 * companion. configure creates a DefaultNotificationHub on first use and merges into the existing
 * configuration on later calls. reconfigure runs configure first and then restart, so restart sees
 * the merged settings. Callers can check isInitialized or getContext, both of which reflect
 * whether an instance has been set.
 */
package com.solrarel.notificationhub

import android.content.Context
import com.solrarel.notificationhub.network.ResponseCallback
import com.solrarel.notificationhub.network.callback.Request
import com.solrarel.notificationhub.response.MessagesResponse
import com.solrarel.notificationhub.response.NoContentResponse
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.storage.BadgeCountStore
import com.solrarel.notificationhub.storage.NotificationsDatabase

abstract class NotificationHub {

    abstract val notifications: Request<*>

    abstract fun fetchNotifications(
        callback: ResponseCallback<MessagesResponse>
    ): Request<*>

    abstract fun fetchNotificationPage(
        nextPageId: Long?,
        pageSize: Int?,
        callback: ResponseCallback<MessagesResponse>?
    ): Request<*>

    abstract fun fetchCustomNotifications(
        channel: String,
        additionalParams: String,
        callback: ResponseCallback<NoContentResponse>
    ): Request<*>

    abstract val tracker: NotificationsDatabase

    abstract val eventTracker: BadgeCountStore

    abstract fun refresh()

    abstract fun start(context: Context)

    abstract fun stop()

    abstract val unreadCount: Int

    abstract val unseenCount: Int

    protected abstract fun restart()

    abstract val config: NotificationConfigBuilder?

    abstract val store: CrashReporter?

    companion object NotificationHubCompanion {
        // Shared by every caller in the process; setInstance(null) resets the hub to
        // uninitialized.
        private var instance: NotificationHub? = null

        fun setInstance(instance: NotificationHub?) {
            NotificationHubCompanion.instance = instance
        }

        @JvmStatic
        fun currentInstance(): NotificationHub? {
            return instance
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return instance != null
        }

        // When the existing instance has a null config, the incoming builder is ignored. If
        // refreshOnStartup is true, the notifications property is read and the returned Request is
        // discarded.
        @JvmStatic
        fun configure(config: NotificationConfigBuilder) {
            if (instance == null) {
                setInstance(DefaultNotificationHub(config))
            } else {
                currentInstance()?.config?.merge(config)
            }
            if (instance?.config?.isRefreshOnStartup == true) {
                instance?.notifications
            }
        }

        // On the first call, configure creates the instance, and restart then runs on that new
        // hub.
        @JvmStatic
        fun reconfigure(builder: NotificationConfigBuilder) {
            configure(builder)
            currentInstance()?.restart()
        }

        @JvmStatic
        fun getContext(): Context? {
            // Null until configure has run or an instance has been set.
            return instance?.config?.context
        }
    }
}
