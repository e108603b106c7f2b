package olx.com.delorean.utils;

import android.app.Activity;

/**
 * The size class of the screen an activity shows on.
 */
public class ScreenInfo {

    public static int getScreenWidth(Activity activity) {
        return DisplayMetricsUtils.getScreenSize(activity)[0];
    }

    /** A screen of 600 dp or more on its shorter side counts as a tablet. */
    public static boolean isTablet(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
