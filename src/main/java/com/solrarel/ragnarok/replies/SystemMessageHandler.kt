/*
 * Handles a system tip reply. handleTip requires a tip_to child and a system child in the
 * urn:xmpp:type namespace. It parses the stanza into a SystemMessage, applies metadata through
 * MessageFactory and maps the result to a SystemMessageTip. It then stores the tip against the
 * tip_to msg_id in the shared ChatHelper message repository.
 */
package com.solrarel.ragnarok.replies

import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip
import com.solrarel.ragnarok.core.dto.SystemMessage
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza
import com.solrarel.ragnarok.chat.facade.ModelMapper
import com.solrarel.ragnarok.chat.ChatHelper
import com.solrarel.ragnarok.chat.xmpp.MessageFactory
import com.solrarel.ragnarok.xml.XmlElement

/**
 * packet may be null; getAttribute and isInvalid both treat a null packet as absent.
 */
class SystemMessageHandler(private val packet: IncomingStanza?, timestamp: Long?) {

    private fun getAttribute(key: String): XmlElement? {
        return packet?.getChild(key)
    }

    private fun isInvalid(): Boolean {
        // The system child is matched in the urn:xmpp:type namespace, while tip_to is looked up by
        // name alone.
        return packet == null || !packet.hasChild(getSystemType(), "urn:xmpp:type")
    }


    protected fun getSystemType(): String {
        return "system"
    }

    private fun parseSystemTip(): SystemMessageTip? {
        val parsed = SystemMessage.parse(packet)
        // The cast throws if applySystemMessageMetadata returns anything other than a
        // SystemMessage.
        val message = MessageFactory.applySystemMessageMetadata(parsed) as SystemMessage
        return ModelMapper.toSystemMessageTipFromDto(message)
    }

    fun handleTip(): Boolean {
        val tipTo = getAttribute("tip_to")
        if (tipTo != null) {
            val messageId = tipTo.getAttribute("msg_id")
            // The validity check runs only after tip_to is found, so a stanza without tip_to
            // returns false here without being checked.
            if (isInvalid()) {
                return false
            }
            val systemMessageTip = parseSystemTip()
            ChatHelper.getInstance().messageStore.messageRepository.updateSystemMessageTip(messageId, systemMessageTip)
            return true
        }
        return false
    }
}
