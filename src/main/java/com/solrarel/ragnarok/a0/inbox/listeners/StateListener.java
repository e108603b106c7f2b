package com.solrarel.ragnarok.a0.inbox.listeners;

/**
 * Notified when a view switches between its closed and open state.
 */
public interface StateListener {
    void onStateChanged(boolean isClosed);
}
