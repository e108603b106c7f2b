/*
 * Keeps a thread-safe map from event id to ChatConnection and registers itself as the
 * TypingManager's listener, so typing timeouts remove entries. Adding a session also passes the
 * connection to the manager. A timeout drops the entry and broadcasts a chat status change, and
 * clearSessions empties the map and cancels everything the manager holds.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.chat.xmpp.ChatBroadcasts;
import com.solrarel.ragnarok.chat.xmpp.TypingManager;
import com.solrarel.ragnarok.core.xmpp.connection.ChatConnection;

import java.util.concurrent.ConcurrentHashMap;

public class ChatSessionCache implements TypingManager.TypingListener {
    /**
     * A ConcurrentHashMap lets the timeout callback and other threads touch the map without extra
     * locking; it rejects null keys and null values.
     */
    private ConcurrentHashMap<String, ChatConnection> sessions;
    private TypingManager registry;

    public ChatSessionCache(TypingManager registry) {
        this.registry = registry;
        this.registry.setListener(this);
        sessions = new ConcurrentHashMap<>();
    }

    /**
     * A second add for the same event id replaces the stored connection and calls setTypingState
     * again.
     */
    public void addSession(String eventId, ChatConnection connection) {
        sessions.put(eventId, connection);
        registry.setTypingState(eventId, connection);
    }

    public void removeSession(String eventId) {
        sessions.remove(eventId);
    }

    public ChatConnection getSession(String eventId) {
        return sessions.get(eventId);
    }

    public void clearSessions() {
        sessions.clear();
        registry.cancelAll();
    }

    @Override
    public void onTypingTimeout(String eventId) {
        removeSession(eventId);
        ChatBroadcasts.sendChatStatusChanged();
    }
}
