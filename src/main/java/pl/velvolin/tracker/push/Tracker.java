package pl.velvolin.tracker.push;

import java.util.Map;

import pl.velvolin.helpers.Logger;

/**
 * Push delivery statistics. No statistics service is reachable here: each event is written to the
 * log.
 */
public class Tracker {

    public static void track(TrackerEvent event, Map<String, String> params) {
        Logger.log(Logger.LogLevel.LOG_INFO, "PushTracker", event + " " + params);
    }
}
