/*
 * Contract for KYC reply restrictions: reading limits and count, toggling the experiment flag,
 * counting new conversations and clearing state.
 */
package com.solrarel.ragnarok.chat.model

import com.solrarel.ragnarok.core.entities.KycReplyRestriction
import com.solrarel.ragnarok.core.xmpp.jid.Jid

interface KycRestrictionGateway {

    fun getKycReplyRestriction(): KycReplyRestriction

    fun setKycReplyRestriction(value: Boolean)

    fun onConversationCreated(itemId: String, counterpartJid: Jid)
    fun reset()
}
