/*
 * Builds the stream management ack request element "r", with no attributes except the urn:xmpp:sm
 * namespace of version v.
 */
package com.solrarel.ragnarok.core.xmpp.streammanagement;

import com.solrarel.ragnarok.core.xmpp.stanzas.XmppElement;

public class StreamRequestAck extends XmppElement {

    public StreamRequestAck(int v) {
        super("r");
        setAttribute("xmlns", "urn:xmpp:sm:" + v);
    }

}
