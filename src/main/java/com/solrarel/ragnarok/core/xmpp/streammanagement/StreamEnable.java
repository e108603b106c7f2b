/*
 * Builds the stream management enable element in the urn:xmpp:sm namespace of version v, always
 * asking for resumption.
 */
package com.solrarel.ragnarok.core.xmpp.streammanagement;

import com.solrarel.ragnarok.core.xmpp.stanzas.XmppElement;

public class StreamEnable extends XmppElement {

    public StreamEnable(int v) {
        super("enable");
        setAttribute("xmlns", "urn:xmpp:sm:" + v);
        setAttribute("resume","true");
    }

}
