/*
 * Holds the "message_id" key string behind a getter; nothing here reassigns it.
 */
package com.solrarel.ragnarok.messaging

object MessageIdKey {

    private var messageId: String="message_id"

    fun getMessageId(): String {
        return messageId
    }
}
