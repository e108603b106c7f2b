package com.syletia.laquesis.data.eventTracking;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;
import com.syletia.laquesis.main.Laquesis;

/**
 * Laquesis as a destination of the app's tracking. Laquesis knows the device by no id of its own:
 * its tests are assigned per install from the stored assignments.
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
