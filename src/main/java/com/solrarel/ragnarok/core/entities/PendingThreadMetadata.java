package com.solrarel.ragnarok.core.entities;

import com.google.gson.Gson;

/**
 * A thread whose messages still have to be fetched, with the time of the newest message already
 * stored for it. Stored as its JSON form (toString).
 */
public class PendingThreadMetadata implements Comparable<PendingThreadMetadata> {
    private String uuid;
    private final ThreadMetadata threadMetadata;
    private final long lastMessageSyncTimestamp;

    public PendingThreadMetadata(ThreadMetadata threadMetadata, long lastMessageSyncTimestamp) {
        this.threadMetadata = threadMetadata;
        this.lastMessageSyncTimestamp = lastMessageSyncTimestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ThreadMetadata getThreadMetadata() {
        return threadMetadata;
    }

    public long getLastMessageSyncTimestamp() {
        return lastMessageSyncTimestamp;
    }

    /** Newest synced thread first, as the inbox lists them. */
    @Override
    public int compareTo(PendingThreadMetadata other) {
        return Long.compare(other.lastMessageSyncTimestamp, lastMessageSyncTimestamp);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
