package pl.velvolin.tracker;

import android.content.Context;

import pl.velvolin.helpers.Logger;

/**
 * Install and conversion tracking for ad campaigns. No campaign service is reachable here: each
 * hit is written to the log.
 */
public class Mat {

    public static class MatEventTracker {

        /** An app session. */
        public static void track(Context context) {
            Logger.log(Logger.LogLevel.LOG_INFO, "Mat", "session");
        }

        public static void trackEvent(Context context, String event) {
            Logger.log(Logger.LogLevel.LOG_INFO, "Mat", event);
        }

        public static void trackEvent(Context context, String event, String category, String subcategory, String cityId, String adId) {
            Logger.log(Logger.LogLevel.LOG_INFO, "Mat", event + " " + category + " " + subcategory + " " + cityId + " " + adId);
        }
    }
}
