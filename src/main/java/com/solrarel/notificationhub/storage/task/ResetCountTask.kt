/*
 * Recreates the notification tables off the main thread, then tells the reporter that the badge
 * count is zero.
 */
package com.solrarel.notificationhub.storage.task

import android.os.AsyncTask
import com.solrarel.notificationhub.events.CrashReporter
import com.solrarel.notificationhub.storage.NotificationsDatabase

class ResetCountTask(private val notificationsDB: NotificationsDatabase,
                     private val publisher: CrashReporter) : AsyncTask<Any, Void, Void>() {

    /**
     * Runs on the main thread only after recreateTables returns, so the zero count follows the
     * wipe.
     */
    override fun onPostExecute(v: Void?) {
        publisher.notifyBadgeCount(0)
    }

    override fun doInBackground(vararg voids: Any): Void? {
        notificationsDB.recreateTables()
        return null
    }
}
