/*
 * Builds the stream management ack element "a", carrying the handled count h as text in the
 * urn:xmpp:sm namespace of version v.
 */
package com.solrarel.ragnarok.core.xmpp.streammanagement;

import com.solrarel.ragnarok.core.xmpp.stanzas.XmppElement;

public class StreamAck extends XmppElement {

    public StreamAck(int h, int v) {
        super("a");
        setAttribute("xmlns", "urn:xmpp:sm:" + v);
        setAttribute("h", Integer.toString(h));
    }

}
