package pl.velvolin.helpers;

import android.content.Context;

import pl.velvolin.activities.BaseActivity;

/**
 * Which of the module's screens are on now.
 */
public class ActivityUtils {

    /** True while an activity of this class is started (visible). */
    public static boolean isActivityRunning(Context context, String className) {
        return BaseActivity.isStarted(className);
    }
}
