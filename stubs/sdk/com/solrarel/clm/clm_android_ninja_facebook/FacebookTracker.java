// Stand-in for the in-house Ninja analytics SDK's Facebook tracker (not served by any registry):
// events go nowhere.
package com.solrarel.clm.clm_android_ninja_facebook;

import android.content.Context;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;

public class FacebookTracker implements Tracker {

    public FacebookTracker(Context context) {
    }

    @Override
    public String getTrackerIdentifier() {
        return null;
    }
}
