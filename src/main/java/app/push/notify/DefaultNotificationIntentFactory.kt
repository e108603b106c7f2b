/*
 * Builds the broadcast PendingIntents attached to push notifications: one fired when the user
 * opens a notification and one fired when it is dismissed, both addressed to CoreReceiver. Each
 * method fills an Intent with the notification id, group and thread, copies the push bundle when
 * extras are given, and carries any PendingIntent the caller passes in under a fixed extra key.
 * Summary notifications are additionally flagged as grouped and dismissible.
 */
package app.push.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.push.model.PushExtras
import com.solrarel.plush.receivers.CoreReceiver
import java.util.UUID

class DefaultNotificationIntentFactory : NotificationIntentFactory() {

    override fun createPendingIntent(
        context: Context?,
        id: Int,
        group: String?,
        thread: String?,
        pushExtras: PushExtras?,
        intent: PendingIntent?,
        deeplink: String?,
        isSummary: Boolean
    ): PendingIntent {
        val pendingIntent = Intent(context, CoreReceiver::class.java).apply {
            action = "com.solrarel.plush.action.CORE_PUSH_OPENED"
            // A fresh random category makes each Intent distinct under Intent.filterEquals, so two
            // calls with the same id still yield separate PendingIntents and FLAG_CANCEL_CURRENT
            // finds no earlier match to cancel.
            addCategory(UUID.randomUUID().toString())
            putExtra("pn_id", id)
            putExtra("pn_group", group)
            putExtra("pn_thread", thread)
            putExtra("pn_ui_element", "main")
            putExtra("chosen_deeplink", deeplink)
            if (pushExtras != null) {
                // The whole push bundle is copied first, so the explicit extras written after it
                // replace any bundle entries with the same keys.
                putExtras(pushExtras.pushBundle)
                putExtra("silent", pushExtras.silentValue)
                putExtra("pn_dismissible", pushExtras.isDismissible)
            }

            if (intent != null) {
                // The caller's own PendingIntent, such as the builder's original contentIntent,
                // travels inside this broadcast so the receiver can get it back.
                putExtra("com.solrarel.plush.extra.USER_NOTIFICATION_INTENT", intent)
            }

            if (isSummary) {
                putExtra("pn_is_group", true)
                // Overrides the value taken from pushExtras, so a summary is always dismissible
                // even when the extras say otherwise.
                putExtra("pn_dismissible", true)
            }
        }
        // The notification id becomes the request code, and the summary uses 0.
        return PendingIntent.getBroadcast(
            context,
            id,
            pendingIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    override fun createDismissIntent(
        context: Context?,
        id: Int,
        group: String?,
        thread: String?,
        pushExtras: PushExtras?,
        intent: PendingIntent?,
        isSummary: Boolean
    ): PendingIntent {
        val pendingIntent = Intent(context, CoreReceiver::class.java).apply {
            // Unlike the open intent, this one carries no ui element, deeplink or silent flag.
            action = "com.solrarel.plush.action.CORE_PUSH_DISMISSED"
            addCategory(UUID.randomUUID().toString())
            putExtra("pn_id", id)
            putExtra("pn_group", group)
            putExtra("pn_thread", thread)
            if (pushExtras != null) {
                putExtras(pushExtras.pushBundle)
                putExtra("pn_dismissible", pushExtras.isDismissible)
            }

            if (intent != null) {
                putExtra("com.solrarel.plush.extra.USER_NOTIFICATION_INTENT", intent)
            }

            if (isSummary) {
                putExtra("pn_is_group", true)
                putExtra("pn_dismissible", true)
            }
        }
        return PendingIntent.getBroadcast(
            context,
            id,
            pendingIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
