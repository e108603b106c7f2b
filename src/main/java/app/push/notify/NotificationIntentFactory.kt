/*
 * Defines the two PendingIntent builders a notification needs, one for opening and one for
 * dismissing, with identical parameters except that only the open intent takes a deeplink. The
 * companion hands out one shared DefaultNotificationIntentFactory.
 */
package app.push.notify

import android.app.PendingIntent
import android.content.Context
import app.push.model.PushExtras

abstract class NotificationIntentFactory {

    abstract fun createPendingIntent(
        context: Context?,
        id: Int,
        group: String?,
        thread: String?,
        pushExtras: PushExtras?,
        intent: PendingIntent?,
        deeplink: String?,
        isSummary: Boolean
    ): PendingIntent

    abstract fun createDismissIntent(
        context: Context?,
        id: Int,
        group: String?,
        thread: String?,
        pushExtras: PushExtras?,
        intent: PendingIntent?,
        isSummary: Boolean
    ): PendingIntent

    companion object {
        private var instance: NotificationIntentFactory? = null

        @JvmStatic
        fun getDefault(): NotificationIntentFactory {
            // Created on first use. Every later call returns the same object, and nothing shown
            // here replaces it.
            if (instance == null)
                instance = DefaultNotificationIntentFactory()
            return instance as NotificationIntentFactory
        }
    }

}
