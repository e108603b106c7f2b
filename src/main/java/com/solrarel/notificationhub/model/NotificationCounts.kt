package com.solrarel.notificationhub.model

data class NotificationCounts(val newCount: Int = 0, val totalCount: Int = 0, val unseenCount: Int = 0) {

    /** True once the user has seen every notification. */
    val lastSeen: Boolean
        get() = unseenCount == 0

    fun hasNewNotifications() = newCount > 0
}
