package com.solrarel.ragnarok.core.entities;

/** The order of the inbox tags: which one wins when a conversation has several. */
public class ConversationTagPriority {
    private int offer;
    private int meeting;
    private int important;

    public ConversationTagPriority(int offer, int meeting, int important) {
        this.offer = offer;
        this.meeting = meeting;
        this.important = important;
    }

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
