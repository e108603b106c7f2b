// Stand-in for the in-house Ninja analytics SDK (not served by any registry): a destination the
// SDK forwards events to. The stand-in forwards nothing.
package com.solrarel.clm.clm_android_ninja_base.trackers;

public interface Tracker {

    /** The id the destination knows this device by, or null when it has none. */
    String getTrackerIdentifier();
}
