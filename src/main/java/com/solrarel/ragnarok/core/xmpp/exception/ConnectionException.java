package com.solrarel.ragnarok.core.xmpp.exception;

/**
 * The connection to the chat server could not be opened or broke.
 */
public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }
}
