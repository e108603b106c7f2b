/*
 * Receives the ids of notifications the user has just seen.
 */
package com.solrarel.notificationhub.events.listeners

interface SeenMessagesListener {
    fun trackSeenMessages(collection: Collection<String>)
}
