// Stand-in for the in-house Ninja analytics SDK's Firebase tracker (not served by any registry):
// events go nowhere.
package com.solrarel.clm.clm_android_ninja_firebase;

import android.content.Context;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;

public class FirebaseTracker implements Tracker {

    public FirebaseTracker(Context context) {
    }

    @Override
    public String getTrackerIdentifier() {
        return null;
    }
}
