package com.solrarel.notificationhub.model

/**
 * The statuses the server gives a notification: new (not seen yet), seen (not opened), opened.
 */
object NotificationStatus {
    const val UNSEEN = "new"
    const val UNREAD = "seen"
    const val READ = "opened"
}
