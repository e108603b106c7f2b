/*
 * Builds the stream management resume element in namespace urn:xmpp:sm:v, naming the earlier
 * stream as previd and sending the handled count h as text.
 */
package com.solrarel.ragnarok.core.xmpp.streammanagement;

import com.solrarel.ragnarok.core.xmpp.stanzas.XmppElement;

public class StreamResume extends XmppElement {

    public StreamResume(String stream_id, int h, int v) {
        super("resume");
        setAttribute("xmlns", "urn:xmpp:sm:" + v);
        setAttribute("previd", stream_id);
        setAttribute("h", Integer.toString(h));
    }

}
