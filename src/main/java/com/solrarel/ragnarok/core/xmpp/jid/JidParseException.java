package com.solrarel.ragnarok.core.xmpp.jid;

/** Thrown for a string that is no valid XMPP address. */
public class JidParseException extends Exception {
    public JidParseException(String message) {
        super(message);
    }
}
