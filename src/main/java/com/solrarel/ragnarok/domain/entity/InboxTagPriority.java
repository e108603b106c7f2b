package com.solrarel.ragnarok.domain.entity;

/**
 * The order of the inbox tags as the startup configuration gives it: the lower number is shown
 * first.
 */
public class InboxTagPriority {
    private final int important;
    private final int meeting;
    private final int offer;

    public InboxTagPriority(int important, int meeting, int offer) {
        this.important = important;
        this.meeting = meeting;
        this.offer = offer;
    }

    public int getImportant() {
        return important;
    }

    public int getMeeting() {
        return meeting;
    }

    public int getOffer() {
        return offer;
    }
}
