/*
 * A stanza named "presence"; all other content comes from the caller.
 */
package com.solrarel.ragnarok.core.xmpp.stanzas;

/**
 * A presence stanza.
 */
public class PresencePacket extends XmppPacket {

    public PresencePacket() {
        super("presence");
    }
}
