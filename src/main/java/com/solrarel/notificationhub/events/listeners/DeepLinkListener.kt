/*
 * Offered a deep link; returning true claims it for later listeners.
 */
package com.solrarel.notificationhub.events.listeners

interface DeepLinkListener {
    fun openDeepLink(deepLink: String): Boolean
}
