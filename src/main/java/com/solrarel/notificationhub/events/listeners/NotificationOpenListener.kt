/*
 * Told when the list first opens and when one notification is opened.
 */
package com.solrarel.notificationhub.events.listeners

interface NotificationOpenListener {
    fun onNotificationHubOpened()

    fun trackNotificationOpen(deepLink: String)
}
