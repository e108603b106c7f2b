/*
 * Maps intervention ids to the timestamps recorded for one chat; a later timestamp for the same id
 * replaces the earlier one.
 */
package com.solrarel.ragnarok.chatprogress.helpers;

import java.util.HashMap;

public class TimestampStore {

    private HashMap<Integer, Long> timestamps;

    public TimestampStore() {
        timestamps = new HashMap<Integer, Long>();
    }

    public void setTimestamp(int interventionId, long timestamp) {
        timestamps.put(interventionId, timestamp);
    }

    public HashMap<Integer, Long> getTimestamps() {
        return timestamps;
    }

    public long getTimestamp(int interventionId) {
        // Unboxing the lookup throws NullPointerException for an id that was never set.
        return timestamps.get(interventionId);
    }

}
