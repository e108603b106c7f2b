package com.solrarel.ragnarok.chat.outgoing;

import com.solrarel.ragnarok.chat.outgoing.contract.PresenceBuilder;
import com.solrarel.ragnarok.chat.outgoing.contract.StanzaHandler;
import com.solrarel.ragnarok.chat.outgoing.contract.StanzaMarker;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;
import com.solrarel.ragnarok.core.xmpp.stanzas.XmppPacket;

/**
 * PresenceDispatcher
 * - Envía stanzas <presence>.
 * - Si el ElementSource implementa PresenceBuilder, construye y envía el PresencePacket.
 */
public class PresenceDispatcher implements StanzaMarker, StanzaHandler {

    /**
     * Accepts any ElementSource; ones that do not implement PresenceBuilder are skipped, so this
     * handler can be offered every element.
     */
    @Override
    public void handle(ElementSource element, Account account) {
        if (!(element instanceof PresenceBuilder)) {
            return;
        }

        PresenceBuilder presenceBuilder = (PresenceBuilder) element;
        PresencePacket presencePacket = presenceBuilder.buildPresence(account);
        sendPresence(presencePacket, account);
    }

    /**
     * Envía el PresencePacket por la conexión XMPP del cuenta.
     * Si el packet es PresencePacket, usa xmppConnection.sendPresencePacket; caso contrario, no hace nada.
     */
    public void sendPresence(XmppPacket presencePacket, Account account) {
        // A missing connection or a packet of another type means the presence is dropped, not
        // queued or retried.
        XmppConnection connection = account.getXmppConnection();
        if (connection != null && presencePacket instanceof PresencePacket) {
            connection.sendPresencePacket((PresencePacket) presencePacket);
        }
    }
}
