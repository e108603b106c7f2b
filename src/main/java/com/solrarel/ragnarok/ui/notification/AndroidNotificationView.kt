/*
 * Turns notification metadata into Android system notifications and cancels them. Construction
 * first injects the presenter through the SDK network component, then creates a high-importance
 * channel on Android O and later, and finally registers itself as the presenter's view, so
 * injection must come before setView. Incoming messages go to the presenter through
 * presentMessage, and the presenter calls back show. show picks a content type for grouped or
 * single metadata and passes it to display. display fills a builder with shared defaults plus the
 * content's intents and icons. The content then finishes the builder, and only after that is the
 * notification posted and its display reported to analytics.
 */
package com.solrarel.ragnarok.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.GroupedNotification
import com.solrarel.ragnarok.domain.entity.NotificationMessage
import com.solrarel.ragnarok.domain.entity.NotificationMetadata
import com.solrarel.ragnarok.domain.entity.SingleNotification
import com.solrarel.ragnarok.domain.notification.contract.NotificationContract
import com.solrarel.ragnarok.domain.notification.presenter.NotificationPresenter
import com.solrarel.ragnarok.messaging.ChannelType
import com.solrarel.ragnarok.ui.utils.image.ImageLoader
import javax.inject.Inject

class AndroidNotificationView(
    private val context: Context,
    val trackingService: AnalyticsTracker,
    private val imageLoader: ImageLoader
) : NotificationContract.View {

    /**
     * Set by the inject call in init; as a lateinit it throws if read before that call.
     */
    @Inject
    lateinit var notificationPresenter: NotificationPresenter
    private val notificationManager: NotificationManager
    /**
     * Recomputed on each access as one bit mask that enables default lights, sound and vibration
     * together.
     */
    private val defaults: Int
        get() = Notification.DEFAULT_LIGHTS or
                Notification.DEFAULT_SOUND or
                Notification.DEFAULT_VIBRATE
    /**
     * Read from the brand provider each time a builder is made, so later notifications use the
     * current brand priority.
     */
    private val priority: Int
        get() = ChatSdk.INSTANCE.brandInfoProvider.priority

    // ==================== Initialization ====================

    init {
        ChatSdk.INSTANCE.networkComponent.inject(this)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; on older versions the channel ID given to
        // NotificationCompat.Builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        notificationPresenter.setView(this)
    }

    // ==================== Public API ====================

    override fun show(notificationMetadata: NotificationMetadata) {
        // This is a when statement with no else branch, so a metadata subtype other than these two
        // shows nothing.
        when (notificationMetadata) {
            is GroupedNotification -> display(GroupedNotificationContent(context, notificationMetadata), notificationMetadata)
            is SingleNotification -> display(SingleConversationNotification(context, notificationMetadata, imageLoader), notificationMetadata)
        }
    }

    fun presentMessage(notificationMessage: NotificationMessage) {
        notificationPresenter.start(notificationMessage)
    }

    fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    /**
     * Cancels one ID per ChannelType value, so only notifications posted under an ID equal to some
     * type's id are removed.
     */
    fun cancelAllNotifications() {
        for (type in ChannelType.values()) {
            cancelNotification(type.id)
        }
    }

    /**
     * Stops the presenter first, then clears the per-type notification IDs.
     */
    fun release() {
        notificationPresenter.stop()
        cancelAllNotifications()
    }
    // ==================== Display Logic ====================

    private fun display(content: NotificationContent, notificationMetadata: NotificationMetadata) {
        val builder = createBuilder(content.getTitle(), content.getContent())
        builder.setContentIntent(content.getDefaultActionIntent())
        builder.addAction(content.getIconResId(), content.getActionLabel(), content.getOpenIntent())
        builder.setDeleteIntent(content.getContentIntent())
        builder.setLargeIcon(content.getLargeIcon())
        // Posting and tracking run inside the callback, so nothing is shown or tracked unless
        // configure calls it with the finished builder.
        content.configure(builder) {
            postNotification(it, content.getNotificationId())
            // The foreground check is inverted, so the flag is true when the app was in the
            // background at display time.
            trackingService.onChatPushDisplayed(notificationMetadata.messageId, !ForegroundTracker.isInForeground(), notificationMetadata.unreadMessageCount)
        }
    }

    private fun postNotification(builder: NotificationCompat.Builder, id: Int) {
        val notification = builder.build()
        notificationManager.notify(id, notification)
    }

    /**
     * Builds the settings shared by every notification; display adds the per-content intents,
     * action and large icon afterwards.
     */
    private fun createBuilder(title: String, content: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setSmallIcon(ChatSdk.INSTANCE.brandInfoProvider.getNotificationIcon())
        builder.setDefaults(defaults)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setTicker(content)
        builder.setOngoing(false)
        // Auto-cancel removes the notification when its content intent is tapped.
        builder.setAutoCancel(true)
        builder.priority = priority
        builder.setOnlyAlertOnce(false)
        builder.color = ContextCompat.getColor(context, R.color.colorPrimary)
        builder.setVibrate(LongArray(0))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        return builder
    }

    // ==================== Constants ====================

    companion object {
        const val CHANNEL_ID = "107050"
        const val CHANNEL_NAME = "Chat notifications"
    }
}
