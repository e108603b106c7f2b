/*
 * Receives the badge count each time the hub publishes one.
 */
package com.solrarel.notificationhub.events.listeners

interface BadgeCountListener {
    fun updateBadgeCount(count: Int)
}
