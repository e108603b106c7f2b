/*
 * Declares the bookkeeping operations for grouped pushes and thread alerts, keyed by group and
 * thread strings. The companion returns a single shared manager, creating a
 * DefaultPushNotificationManager on the first call.
 */
package app.push.notify

import android.content.Context
import app.notification.PushThread
import app.push.model.PushExtras

abstract class PushNotificationManager {

    abstract fun getGroupNotifications(group: String): Collection<PushExtras>

    abstract fun addGroupedNotification(id: Int, pushExtras: PushExtras?)

    abstract fun addThreadAlert(pushExtras: PushExtras)

    abstract fun removeNotification(group: String, thread: String, id: Int)

    abstract fun getThreadAlerts(group: String?): HashMap<String, PushThread>

    abstract fun clearGroup(group: String)

    abstract fun clearThread(thread: String)

    companion object {
        private var instance: PushNotificationManager? = null

        @JvmStatic
        fun obtainInstance(context: Context): PushNotificationManager {
            // Only the context given on the first call is kept, and contexts passed later are
            // ignored.
            return instance ?: DefaultPushNotificationManager(context).also {
                instance = it
            }
        }
    }

}
