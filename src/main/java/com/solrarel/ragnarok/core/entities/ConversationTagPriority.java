package com.solrarel.ragnarok.core.entities;

/** The order of the inbox tags: which one wins when a conversation has several. */
public class ConversationTagPriority {
    private int offer;
    private int meeting;
    private int important;

    public int getOffer() {
        return offer;
    }

    public int getMeeting() {
        return meeting;
    }

    public int getImportant() {
        return important;
    }
}
