package pl.velvolin.tracker;

import android.content.Context;

import pl.velvolin.helpers.Logger;

/**
 * How long the user spends in the app, from start to stop.
 */
public class SessionTracker {

    private static long startedAt;

    public static synchronized void start(Context context) {
        if (startedAt == 0) {
            startedAt = System.currentTimeMillis();
        }
    }

    public static synchronized void stop() {
        if (startedAt != 0) {
            Logger.log(Logger.LogLevel.LOG_INFO, "SessionTracker", "session " + (System.currentTimeMillis() - startedAt) + " ms");
            startedAt = 0;
        }
    }
}
