/*
 * Receives loaded notifications with their counts; a null list means only the counts changed.
 */
package com.solrarel.notificationhub.events.listeners

import com.solrarel.notificationhub.model.Notification
import com.solrarel.notificationhub.model.NotificationCounts

interface NotificationListener {
    fun onMessagesLoaded(messages: List<Notification>?, counts: NotificationCounts?)
}
