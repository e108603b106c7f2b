/*
 * Wraps android.util.Log so that each level writes only when the global enabled flag and that
 * level's own flag are both true.
 */
package olx.com.delorean.utils;

import android.util.Log;

public final class LogUtils {

    private static boolean enabled;
    private static boolean errorEnabled	= true;
    private static boolean infoEnabled 	= true;
    private static boolean debugEnabled = true;

    public static void logDebug(final String tag, final String message) {

        // Null messages are skipped instead of being passed to Log.
        if (enabled && debugEnabled && message != null) {
            Log.d(tag, message);
        }
    }

    public static void logError(final String tag, final String message) {

        if (enabled && errorEnabled && message != null) {
            Log.e(tag, message);
        }
    }

    public static void logInfo(final String tag, final String message) {

        if (enabled && infoEnabled  && message != null) {
            Log.i(tag, message);
        }
    }
}
