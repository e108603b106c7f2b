package com.solrarel.ragnarok.core.xmpp.connection;

import com.solrarel.ragnarok.xml.XmlElement;

/** A chat state (XEP-0085) one side of a conversation is in. */
public enum ChatConnection {
    ACTIVE, INACTIVE, GONE, COMPOSING, PAUSED;

    public static final String NAMESPACE = "http://jabber.org/protocol/chatstates";

    public static XmlElement toElement(ChatConnection state) {
        return new XmlElement(state.name().toLowerCase(java.util.Locale.US), NAMESPACE);
    }

    /** The state an incoming message element carries, null when it carries none. */
    public static ChatConnection parse(XmlElement message) {
        for (ChatConnection state : values()) {
            if (message.hasChild(state.name().toLowerCase(java.util.Locale.US), NAMESPACE)) {
                return state;
            }
        }
        return null;
    }
}
