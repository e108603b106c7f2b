/*
 * Holds local message ids in one static list: enqueue appends an id, and flush calls
 * setPending(localId, false) on the chat connection's service for each stored id, then empties the
 * list.
 */
package com.solrarel.ragnarok.chat.outgoing;

import com.solrarel.ragnarok.chat.ChatHelper;

import java.util.ArrayList;

public class PendingStanzaQueue {
    public static PendingStanzaQueue instance;
    private static ArrayList<String> pending;

    private PendingStanzaQueue() {

    }

    public static PendingStanzaQueue getInstance() {
        if (instance == null) {
            instance = new PendingStanzaQueue();
            // The list is created only with the first instance, so enqueue and flush do nothing
            // until getInstance has been called once.
            pending = new ArrayList<>();
        }
        return instance;
    }

    public void enqueue(String localId) {
        if (pending != null) {
            pending.add(localId);
        }
    }

    public void flush() {
        if (pending != null && !pending.isEmpty()) {
            for (String localId : pending) {
                ChatHelper.getInstance().getConnection().getService().setPending(localId, false);
            }
            pending.clear();
        }
    }
}
