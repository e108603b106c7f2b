package com.solrarel.notificationhub.events.listeners

import com.solrarel.notificationhub.model.Notification2
import com.solrarel.notificationhub.model.NotificationCounts

interface NotificationListener {
    fun onMessagesLoaded(messages: List<Notification2>?, counts: NotificationCounts?)
}
