/*
 * Sends an IQ packet for any element that can build one: handle checks that the element implements
 * IqBuilder, asks it for an IqPacket for the account, and hands it to sendIq, which writes it on
 * the account's XmppConnection; elements of any other kind are ignored.
 */
package com.solrarel.ragnarok.chat.outgoing;

import com.solrarel.ragnarok.chat.outgoing.contract.IqBuilder;
import com.solrarel.ragnarok.chat.outgoing.contract.StanzaHandler;
import com.solrarel.ragnarok.chat.outgoing.contract.StanzaMarker;
import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IqPacket;
import com.solrarel.ragnarok.core.xmpp.stanzas.XmppPacket;

public class IqDispatcher implements StanzaMarker, StanzaHandler {

    @Override
    public void handle(ElementSource element, Account account) {
        // Elements without IqBuilder are dropped silently, so a single element can be passed to
        // several handlers and only the matching one acts.
        if (!(element instanceof IqBuilder)) {
            return;
        }

        IqBuilder iqBuilder = (IqBuilder) element;
        IqPacket iqPacket = iqBuilder.buildIq(account);
        sendIq(iqPacket, account);
    }

    /**
     * Envía el IqPacket por la conexión XMPP del cuenta.
     * Si el packet es IqPacket, usa xmppConnection.sendIqPacket; caso contrario, no hace nada.
     */
    public void sendIq(XmppPacket iqPacket, Account account) {
        XmppConnection connection = account.getXmppConnection();
        // Nothing is sent when the account has no connection, or when a null or non-IQ packet is
        // passed in.
        if (connection != null && iqPacket instanceof IqPacket) {
            connection.sendIqPacket((IqPacket) iqPacket, null);
        }
    }
}
