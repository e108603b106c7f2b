package com.solrarel.ragnarok.core.network.responses.meeting;

/** A city where meetings can be booked. */
public class MeetingCity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
