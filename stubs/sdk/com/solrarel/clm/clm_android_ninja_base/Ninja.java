// Stand-in for the in-house Ninja analytics SDK (not served by any registry). Its servers can't be
// reached: the configuration and trackers are kept, events, views and errors are taken and go
// nowhere.
package com.solrarel.clm.clm_android_ninja_base;

import android.content.Context;

import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Ninja {

    private static final Map<String, Tracker> trackers = new LinkedHashMap<>();
    private static ClientConfig config;
    private static boolean debug;

    private Ninja() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void init(ClientConfig clientConfig) {
        config = clientConfig;
    }

    /** Registered trackers, keyed by their class name. */
    public static synchronized void registerTracker(Tracker tracker) {
        trackers.put(tracker.getClass().getSimpleName(), tracker);
    }

    public static synchronized Map<String, Tracker> getTrackers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(trackers));
    }

    public static void start() {
    }

    public static void onAppLaunch(Context context) {
    }

    public static void trackEvent(String name, Map<String, Object> params) {
    }

    public static void trackView(String name, Map<String, Object> params) {
    }

    public static void trackError(String stackTrace, String methodName, String eventName, String tracker) {
    }

    public static void flush() {
    }
}
