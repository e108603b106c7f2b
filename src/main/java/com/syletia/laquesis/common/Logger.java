package com.syletia.laquesis.common;

import android.util.Log;

/**
 * Debug log of the experiments library; silent unless the config asks for logging.
 */
public final class Logger {

    private static final String TAG = "Laquesis";
    private static boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void d(String message) {
        if (enabled && message != null) {
            Log.d(TAG, message);
        }
    }

    public static void d(String tag, String message) {
        if (enabled && message != null) {
            Log.d(tag, message);
        }
    }
}
