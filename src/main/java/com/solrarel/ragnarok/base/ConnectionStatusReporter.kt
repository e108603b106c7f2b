package com.solrarel.ragnarok.base

import com.solrarel.ragnarok.ChatSdk

/**
 * Reports to the host's tracking that the chat shows the user it cannot connect, with the state.
 */
object ConnectionStatusReporter {

    @JvmStatic
    fun sendConnectionStatus(status: String) {
        ChatSdk.INSTANCE.trackingClient.trackEvent("chat_unable_to_connect", mutableMapOf<String, Any>("connection_status" to status))
    }
}
