/*
 * Mutable holder for two chat-state flags: whether history is loading and whether the chat is
 * connected. Both start false and change only through their setters.
 */
package com.solrarel.ragnarok.chat.xmpp;

public class ChatFlags {

    private boolean historyLoading = false;

    private boolean connected = false;

    public boolean isHistoryLoading() {
        return historyLoading;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setHistoryLoading(boolean historyLoading) {
        this.historyLoading = historyLoading;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
