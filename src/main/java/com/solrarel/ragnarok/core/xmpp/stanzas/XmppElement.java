package com.solrarel.ragnarok.core.xmpp.stanzas;

import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.xml.XmlElement;

/**
 * A top-level element of the XMPP stream: a stanza with its addresses, or a stream-management
 * element.
 */
public class XmppElement extends XmlElement {

    public XmppElement(String name) {
        super(name);
    }

    public Jid getTo() {
        return getJid("to");
    }

    public Jid getFrom() {
        return getJid("from");
    }

    public void setTo(Jid to) {
        if (to != null) {
            setAttribute("to", to.toString());
        }
    }

    public void setFrom(Jid from) {
        if (from != null) {
            setAttribute("from", from.toString());
        }
    }
}
