/*
 * Builds the title, text, icons and tap intents for a notification about one conversation, reading
 * all of it from the wrapped SingleNotification. Title, content and action label each switch
 * between a single-message form and an unread-count form when more than one message is unread.
 * Each intent getter builds an Intent with createIntent or createDismissIntent, and
 * createPendingIntent then adds the shared extras and wraps it as a broadcast. configure returns
 * the builder through the callback, either at once when the profile has no image URL or from the
 * image loader's success or failure callback.
 */
package com.solrarel.ragnarok.ui.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker
import com.solrarel.ragnarok.domain.entity.CallMessage
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.SingleNotification
import com.solrarel.ragnarok.messaging.ChannelType
import com.solrarel.ragnarok.messaging.MessageIdKey
import com.solrarel.ragnarok.audio.MessageHelper2
import com.solrarel.ragnarok.messaging.ui.helpers.ResourcesUtils
import com.solrarel.ragnarok.ui.utils.DefaultProfileImages
import com.solrarel.ragnarok.ui.utils.image.BitmapListener
import com.solrarel.ragnarok.ui.utils.image.ImageLoader
import org.apache.commons.lang3.StringUtils

class SingleConversationNotification(
    private val appContext: Context,
    private val notification: SingleNotification,
    private val imageLoader: ImageLoader
) : NotificationContent {

    /**
     * A missing profile or a null or empty name falls back to the localized default title with the
     * brand name substituted in, so the !! below only sees a name that is non-empty or built by
     * String.format.
     */
    override fun getTitle(): String {
        val profile = notification.conversation.profile
        var name = profile?.name
        if (TextUtils.isEmpty(name)) {
            val defaultName = appContext.getString(
                StringResources2.ragnarok_default_chat_profile_title
            )
            val brandName = ChatSdk.INSTANCE.brandInfoProvider.brandName
            name = String.format(defaultName, brandName)
        }
        return name!!
    }

    override fun getContent(): String {
        return when {
            // Only counts above one use the unread-count text; counts of 0 or 1 describe the last
            // message itself.
            notification.unreadMessageCount > 1 ->
                String.format(
                    appContext.getString(StringResources2.ragnarok_notif_unread_msgs),
                    notification.unreadMessageCount
                )
            else -> {
                val msg = notification.conversation.lastMessage
                val notificationText = MessageHelper2.getNotificationText(
                    appContext, msg, notification.conversation.currentAd.title
                )
                when {
                    // For a call message the title is placed in front of the notification text,
                    // separated by a space.
                    notification.conversation.lastMessage is CallMessage -> "${getTitle()} $notificationText"
                    else -> notificationText
                }
            }
        }
    }

    override fun getNotificationId() = ChannelType.MESSAGING.id

    override fun getIconResId() = DrawableIds.ragnarok_ic_reply_push

    override fun getLargeIcon(): Bitmap {
        // The conversation's user id, with its domain suffix stripped, picks a default avatar;
        // toInt throws NumberFormatException if what remains is not numeric. configure may replace
        // this icon with the loaded profile image.
        val defaultImage = DefaultProfileImages.getDefaultImage(
            ChatIds.stripDomainSuffix(notification.conversation.userId).toInt()
        )
        return ResourcesUtils.getBitmap(appContext, defaultImage)
    }

    override fun getDefaultActionIntent(): PendingIntent {
        return createPendingIntent(createIntent(appContext, "default", notification), notification.unreadMessageCount, notification.conversation)
    }

    override fun getOpenIntent(): PendingIntent {
        return createPendingIntent(createIntent(appContext, "open", notification), notification.unreadMessageCount, notification.conversation)
    }

    override fun getContentIntent(): PendingIntent {
        return createPendingIntent(createDismissIntent(appContext, notification), notification.unreadMessageCount, notification.conversation)
    }

    private fun addNotificationExtras(intent: Intent, unreadCount: Int): Intent {
        intent.putExtra("in_app", !ForegroundTracker.isInForeground())
        intent.putExtra("unread_count", unreadCount)
        intent.putExtra(MessageIdKey.getMessageId(), notification.messageId)
        return intent
    }

    private fun createPendingIntent(
        intent: Intent,
        unreadCount: Int,
        conversation: Conversation
    ): PendingIntent {
        // The extras go into the same Intent instance before it is wrapped, and the conversation
        // travels under the "message" key.
        addNotificationExtras(intent, unreadCount)
        intent.putExtra("message", conversation)
        // Every pending intent here uses request code 0 with FLAG_CANCEL_CURRENT, so an earlier
        // matching PendingIntent is cancelled and its extras are replaced rather than reused.
        return PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    override fun getActionLabel(): String {
        return if (notification.unreadMessageCount > 1) {
            appContext.getString(StringResources2.ragnarok_notif_action_view_all)
        } else {
            appContext.getString(StringResources2.ragnarok_notif_action_reply)
        }
    }

    override fun getType(): String {
        return "single_conversation"
    }

    override fun configure(builder: NotificationCompat.Builder, callback: (NotificationCompat.Builder) -> Unit) {
        // StringUtils.isEmpty is true for null, so a missing profile also takes this branch; the
        // else branch therefore has a non-null profile for the !!.
        if (StringUtils.isEmpty(notification.conversation.profile?.imageUrl)) {
            callback(builder)
        } else {
            val imageUrl = notification.conversation.profile!!.imageUrl
            imageLoader.loadBitmap(appContext, imageUrl, object : BitmapListener() {
                override fun onSuccess(bitmap: Bitmap) {
                    builder.setLargeIcon(bitmap)
                    callback(builder)
                }

                // A failed load still hands the builder back, so the notification keeps the
                // default large icon from getLargeIcon.
                override fun onFailure(drawable: Drawable) {
                    callback(builder)
                }
            })
        }
    }
}
