/*
 * Callback that reports a state change as closed or open.
 */
package com.solrarel.ragnarok.inbox.listeners;

public interface StateListener {
    void onStateChanged(boolean isClosed);
}
