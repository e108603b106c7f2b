/*
 * Serializable record of the message being replied to, including the sender, the message ID and
 * the whole quoted Message.
 */
package com.solrarel.ragnarok.domain.entity

import java.io.Serializable

data class ReplyTo(var typeValue: Int,
              val from: String, val messageId: String,
              val messageDTO: Message) : Serializable {
    companion object {
        const val SerialsVersionUID = 215L
        /**
         * Java serialization uses this private constant as the class version.
         */
        private const val serialVersionUID = SerialsVersionUID
    }
}
