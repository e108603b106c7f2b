/*
 * Steps a post counter kept in AppPreferences by one and wraps it, e.g. a stored 3 becomes 4 and a
 * stored 9 becomes 0.
 */
package olx.com.delorean.utils;

import olx.com.delorean.helpers.AppPreferences;

public class CycleCounter {

    public static void advanceCycleIndex() {
        int postCount = AppPreferences.getPostCount() + 1;
        // The index wraps back to 0 after reaching 10
        if (postCount == 10) {
            postCount = 0;
        }
        AppPreferences.setPostCount(postCount);
    }
}
