/*
 * Receives status changes and a refresh flag; an empty map means everything was seen.
 */
package com.solrarel.notificationhub.events.listeners

interface StatusListener {
    fun onStatusesChanged(statuses: HashMap<String, String?>, refresh: Boolean)
}
