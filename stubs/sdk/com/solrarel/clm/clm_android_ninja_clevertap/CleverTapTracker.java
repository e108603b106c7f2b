// Stand-in for the in-house Ninja analytics SDK's CleverTap tracker (not served by any registry):
// hands out the real CleverTap SDK's default instance (pom), which the app talks to directly.
package com.solrarel.clm.clm_android_ninja_clevertap;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;

public class CleverTapTracker implements Tracker {

    private final CleverTapAPI cleverTap;

    public CleverTapTracker(Context context) {
        cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
    }

    /** Whether CleverTap started (it has an account in the manifest). */
    public boolean isInitialized() {
        return cleverTap != null;
    }

    public CleverTapAPI getCleverTap() {
        return cleverTap;
    }

    @Override
    public String getTrackerIdentifier() {
        return cleverTap != null ? cleverTap.getCleverTapID() : null;
    }
}
