/*
 * Handles only the "offline_message" type, enabling chat before waking the chat helper from a
 * notification; other types are ignored.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.ChatSdk

class OfflineMessageHandler : MessageTypeHandler {
    override fun handleMessageType(messageType: String) {
        when (messageType) {
            "offline_message" -> {
                ChatSdk.INSTANCE.setChatEnabled(true)
                ChatSdk.INSTANCE.chatHelper.wakeUpFromNotification(true)
            }
        }
    }
}
