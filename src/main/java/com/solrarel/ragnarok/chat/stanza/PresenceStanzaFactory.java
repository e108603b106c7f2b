package com.solrarel.ragnarok.chat.stanza;

import com.solrarel.ragnarok.core.entities.Contact;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;
import com.solrarel.ragnarok.xmpp.stanza.StanzaFactory;

/**
 * Builds presence stanzas.
 */
public class PresenceStanzaFactory extends StanzaFactory {

    /**
     * Asks for the contact's presence: a probe to its bare address.
     */
    public PresencePacket buildContactPresence(Contact contact) {
        PresencePacket packet = new PresencePacket();
        packet.setAttribute("type", "probe");
        packet.setTo(contact.getJid().toBareJid());
        return packet;
    }

    public PresencePacket buildAvailablePresence() {
        return new PresencePacket();
    }
}
