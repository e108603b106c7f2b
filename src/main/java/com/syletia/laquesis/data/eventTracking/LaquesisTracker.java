package com.syletia.laquesis.data.eventTracking;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;
import com.syletia.laquesis.main.Laquesis;

/**
 * Laquesis as a destination of the tracked events: the A/B tests and surveys know this device by
 * no tracker id of their own.
 */
public class LaquesisTracker implements Tracker {

    private final Laquesis laquesis;

    public LaquesisTracker(Laquesis laquesis) {
        this.laquesis = laquesis;
    }

    @Override
    public String getTrackerIdentifier() {
        return null;
    }
}
