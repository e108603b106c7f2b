// Stand-in for the in-house Ninja analytics SDK's AppsFlyer tracker (not served by any registry):
// AppsFlyer can't be reached, so the device has no AppsFlyer id.
package com.solrarel.clm.clm_android_ninja_appsflyer;

import android.app.Application;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;

public class AppsFlyerTracker implements Tracker {

    public AppsFlyerTracker(Application application, String devKey) {
    }

    @Override
    public String getTrackerIdentifier() {
        return null;
    }
}
