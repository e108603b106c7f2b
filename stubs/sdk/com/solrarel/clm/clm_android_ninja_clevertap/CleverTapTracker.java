// Stand-in for the CleverTap tracker of the in-house analytics library (not served by any
// registry): it hands out the served CleverTap SDK's default instance.
package com.solrarel.clm.clm_android_ninja_clevertap;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

public class CleverTapTracker {

    private final CleverTapAPI cleverTap;

    public CleverTapTracker(Context context) {
        cleverTap = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
    }

    /** False when CleverTap has no account for the app (its manifest meta-data). */
    public boolean isInitialized() {
        return cleverTap != null;
    }

    public CleverTapAPI getCleverTap() {
        return cleverTap;
    }
}
