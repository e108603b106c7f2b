/*
 * Builds the presence for one roster contact: it holds a Jid, and buildPresence looks that Jid up
 * in the account's roster and hands the contact to PresenceStanzaFactory.
 */
package com.solrarel.ragnarok.xmpp.query;

import com.solrarel.ragnarok.chat.stanza.PresenceStanzaFactory;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.chat.outgoing.contract.PresenceBuilder;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.PresencePacket;

public class JidRosterQuery implements ElementSource, PresenceBuilder {

    private Jid jid;

    /**
     * The constructor is private, so instances come only from of.
     */
    private JidRosterQuery(Jid value){
        jid = value;
    }

    public static JidRosterQuery of(Jid value) {
        return new JidRosterQuery(value);
    }

    @Override
    public XmlElement toElement() {
        return null;
    }

    @Override
    public PresencePacket buildPresence(Account account) {
        PresenceStanzaFactory presenceStanzaFactory = new PresenceStanzaFactory();
        // The roster searched belongs to the account passed in.
        return presenceStanzaFactory.buildContactPresence(account.getRoster().getContact(jid));
    }
}
