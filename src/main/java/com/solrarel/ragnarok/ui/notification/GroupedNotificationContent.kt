package com.solrarel.ragnarok.ui.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker
import com.solrarel.ragnarok.domain.entity.GroupedNotification
import com.solrarel.ragnarok.messaging.ChannelType
import com.solrarel.ragnarok.messaging.MessageIdKey

internal class GroupedNotificationContent(
    private val context: Context,
    private val notificationMetadata: GroupedNotification
) : NotificationContent {
    override fun getType(): String = MultiConversationActionHandler.TYPE_VALUE
    override fun getTitle(): String = ChatSdk.INSTANCE.brandInfoProvider.getAppName().orEmpty()
    override fun getActionLabel(): String = context.getString(R.string.ragnarok_notif_action_view_all)
    /**
     * With 5 unread messages across 2 conversations this gives "5 <messages_from> 2 <chats>",
     * using the localised strings.
     */
    override fun getContent(): String =
        "${notificationMetadata.unreadMessageCount} ${context.getString(R.string.ragnarok_notif_messages_from)} ${notificationMetadata.unreadConversationCount} ${context.getString(R.string.ragnarok_notif_chats)}"

    override fun getIconResId(): Int = R.drawable.ragnarok_ic_view_push
    override fun getLargeIcon(): Bitmap = ChatSdk.INSTANCE.brandInfoProvider.getLauncherIcon()!!

    /**
     * Always the messaging channel id, so each new grouped post replaces the last one, and
     * cancelAllNotifications removes it.
     */
    override fun getNotificationId(): Int = ChannelType.MESSAGING.id

    /**
     * Returns the dismiss intent, which AndroidNotificationView sets as the delete intent.
     */
    override fun getContentIntent(): PendingIntent = buildPendingIntent(createDismissIntent(context, notificationMetadata), notificationMetadata.unreadMessageCount)

    override fun getDefaultActionIntent(): PendingIntent = buildPendingIntent(createIntent(context, "default", notificationMetadata), notificationMetadata.unreadMessageCount)
    override fun getOpenIntent(): PendingIntent = buildPendingIntent(createIntent(context, "open", notificationMetadata), notificationMetadata.unreadMessageCount)

    private fun buildPendingIntent(intent: Intent, unreadCount: Int): PendingIntent {
        val extendedIntent = addExtras(intent, unreadCount)
        // Every intent uses request code 0. The actions differ, so each stays a separate
        // PendingIntent. FLAG_CANCEL_CURRENT replaces an earlier one with the same action, so the
        // newest extras apply.
        return PendingIntent.getBroadcast(context, 0, extendedIntent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun addExtras(intent: Intent, unreadCount: Int): Intent {
        // The foreground state is read when the intent is built, not when it fires.
        intent.putExtra(NotificationActionHandler.EXTRA_IN_APP, !ForegroundTracker.isInForeground())
        intent.putExtra(NotificationActionHandler.EXTRA_UNREAD_COUNT, unreadCount)
        intent.putExtra(MessageIdKey.getMessageId(), notificationMetadata.messageId)
        return intent
    }

    override fun configure(builder: NotificationCompat.Builder, op: (NotificationCompat.Builder) -> Unit) {
        op(builder)
    }
}
