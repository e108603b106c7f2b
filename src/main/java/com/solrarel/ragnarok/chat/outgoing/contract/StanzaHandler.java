/*
 * Single-method contract that both IqDispatcher and PresenceDispatcher implement to receive an
 * element and an account.
 */
package com.solrarel.ragnarok.chat.outgoing.contract;

import com.solrarel.ragnarok.xmpp.query.ElementSource;
import com.solrarel.ragnarok.core.entities.Account;

public interface StanzaHandler {
    void handle(ElementSource elementSource, Account account);
}
