/*
 * Receives app errors the hub reports, as action, title and message.
 */
package com.solrarel.notificationhub.events.listeners

interface ErrorListener {
    fun trackAppError(action: String, title: String, message: String)
}
