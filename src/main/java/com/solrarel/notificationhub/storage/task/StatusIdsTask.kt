/*
 * Looks up, in the background, the notification ids whose status is in the given array and
 * delivers them as a set through the callback.
 */
package com.solrarel.notificationhub.storage.task

import com.solrarel.notificationhub.storage.NotificationsDatabase

open class StatusIdsTask(private val notificationsDB: NotificationsDatabase,
                         private val queryStatuses: Array<String>,
                         callback: CallbackTask.Callback<Set<String>>)
        : CallbackTask<Set<String>>(callback) {

    /**
     * The database query runs on the worker thread; the params argument is ignored.
     */
    override fun doInBackground(vararg params: Any): Set<String> {
        return notificationsDB.getNotificationIdsByStatus(queryStatuses)
    }
}
