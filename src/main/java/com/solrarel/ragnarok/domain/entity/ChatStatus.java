package com.solrarel.ragnarok.domain.entity;

/**
 * What the chat header tells about the counterpart: 1 typing, 2 online, 3 last seen at
 * lastSeenTimestamp, anything else nothing.
 */
public class ChatStatus {
    public final int status;
    public final long lastSeenTimestamp;

    public ChatStatus(int status) {
        this(status, 0);
    }

    public ChatStatus(int status, long lastSeenTimestamp) {
        this.status = status;
        this.lastSeenTimestamp = lastSeenTimestamp;
    }
}
