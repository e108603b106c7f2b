/*
 * Describes what a notification shows and which pending intents it fires. The view reads these
 * getters to fill a builder, and the default methods build the broadcast intents that send taps
 * and dismissals back to NotificationReceiver.
 */
package com.solrarel.ragnarok.ui.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.solrarel.ragnarok.domain.entity.NotificationMetadata

internal interface NotificationContent {
    fun getType(): String
    fun getTitle(): String
    fun getActionLabel(): String
    fun getContent(): String
    fun getIconResId(): Int
    fun getLargeIcon(): Bitmap
    fun getNotificationId(): Int
    fun getContentIntent(): PendingIntent
    fun getDefaultActionIntent(): PendingIntent
    fun getOpenIntent(): PendingIntent
    /**
     * Must call op with the finished builder; only then does the view post and track the
     * notification.
     */
    fun configure(builder: NotificationCompat.Builder, op: (NotificationCompat.Builder) -> Unit)

    /**
     * Tags the intent with the notification ID and the content type. The receiver picks its
     * handler by the type extra, so getType has to return one of the handlers' TYPE_VALUE strings
     * for the intent to be handled.
     */
    fun createIntent(context: Context, action: String, notificationMetadata: NotificationMetadata): Intent {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.action = action
        intent.putExtra(KEY_ID, getNotificationId())
        intent.putExtra(KEY_TYPE, getType())
        return intent
    }

    /**
     * Uses the action string that the base handler treats as a dismissal.
     */
    fun createDismissIntent(context: Context, notificationMetadata: NotificationMetadata): Intent {
        return createIntent(context, "push_dismiss", notificationMetadata)
    }

    companion object {
        const val KEY_ID = "id"
        /**
         * Same key string as the receiver's private TYPE constant.
         */
        const val KEY_TYPE = "type"
    }
}
