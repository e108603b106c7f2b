package com.solrarel.ragnarok.chat

/**
 * Message type handler
 */
interface MessageTypeHandler {

    /**
     * Each implementation decides which type strings it acts on.
     */
    fun handleMessageType(messageType: String);
}
