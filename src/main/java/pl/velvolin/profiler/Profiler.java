/*
 * Times named sections through a static map from each name to its start time, shared by all
 * callers under one lock. On stop, it logs the elapsed milliseconds at debug level.
 */
package pl.velvolin.profiler;

import java.util.HashMap;

import pl.velvolin.helpers.Logger;

/**
 * Measures named sections of work and logs how long each took.
 */
public class Profiler {

    private static final HashMap<String, Long> started = new HashMap<>();

    public static synchronized void start(String name) {
        // Starting a name again replaces its start time, so only the last start is measured.
        started.put(name, System.currentTimeMillis());
    }

    public static synchronized void stop(String name) {
        // Removing the entry means each start is logged at most once; a stop with no start logs
        // nothing.
        Long start = started.remove(name);
        if (start != null) {
            Logger.log(Logger.LogLevel.LOG_DEBUG, "Profiler", name + " " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
