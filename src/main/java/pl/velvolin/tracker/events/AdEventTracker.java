package pl.velvolin.tracker.events;

import android.content.Context;

import java.util.Map;

import pl.velvolin.helpers.Logger;

/**
 * The events of an ad's life (seen, posted, replied to) for the ad analytics service. No such
 * service is reachable here: each event is written to the log.
 */
public class AdEventTracker {

    private static void log(String event, Object... details) {
        StringBuilder line = new StringBuilder(event);
        for (Object detail : details) {
            if (detail != null) {
                line.append(' ').append(detail);
            }
        }
        Logger.log(Logger.LogLevel.LOG_INFO, "AdEventTracker", line.toString());
    }

    public static void trackEvent(Context context, String event, Map<String, String> data) {
        log(event, data);
    }

    public static void trackEvent(Context context, String event, Map<String, String> data, String category, TrackingExtras extras) {
        log(event, data, category, extras);
    }

    public static void trackEvent(Context context, String event, Map<String, String> data, String category, boolean fromSearch) {
        log(event, data, category, fromSearch ? "search" : null);
    }

    public static void trackEvent(Context context, String event, String category, TrackingExtras extras, Map<String, String> params) {
        log(event, category, extras, params);
    }
}
