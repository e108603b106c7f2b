package com.solrarel.ragnarok.core.xmpp.stanzas;

/**
 * A stanza that carries an id, so that its answer or acknowledgement can be matched.
 */
public class XmppPacket extends XmppElement {

    protected XmppPacket(String name) {
        super(name);
    }

    public String getId() {
        return getAttribute("id");
    }

    public void setId(String id) {
        setAttribute("id", id);
    }
}
