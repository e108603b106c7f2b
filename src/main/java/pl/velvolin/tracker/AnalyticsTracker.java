/*
 * Every public method funnels into one private helper, which writes a single info-level log line
 * from a kind, a name, an optional label and optional parameters. None of the methods reads the
 * context it is given. Events, screens, views, pages and properties differ only in the kind word
 * written first.
 */
package pl.velvolin.tracker;

import android.content.Context;

import java.util.Map;

import pl.velvolin.helpers.Logger;

/**
 * Screens, events and user properties for the analytics service. No analytics service is
 * reachable here: each hit is written to the log.
 */
public class AnalyticsTracker {

    /**
     * With kind "event", name "open", label "x" and a map of a=1, the line is "event open [x]"
     * followed by the map's own string form. A null label or map leaves that part out.
     */
    private static void hit(String kind, String name, String label, Map<String, String> params) {
        Logger.log(Logger.LogLevel.LOG_INFO, "AnalyticsTracker", kind + " " + name
                + (label == null ? "" : " [" + label + "]") + (params == null ? "" : " " + params));
    }

    public static void trackEvent(Context context, String event) {
        hit("event", event, null, null);
    }

    public static void trackEvent(Context context, String event, String label) {
        hit("event", event, label, null);
    }

    public static void trackEvent(Context context, String event, Map<String, String> params) {
        hit("event", event, null, params);
    }

    public static void trackEvent(Context context, String event, String label, Map<String, String> params) {
        hit("event", event, label, params);
    }

    /**
     * Logged with the same kind as trackEvent, so the log does not tell the two apart.
     */
    public static void track(Context context, String name) {
        hit("event", name, null, null);
    }

    public static void track(Context context, String name, Map<String, String> params) {
        hit("event", name, null, params);
    }

    public static void trackScreen(Context context, String screen) {
        hit("screen", screen, null, null);
    }

    public static void trackScreen(Context context, String screen, Map<String, String> params) {
        hit("screen", screen, null, params);
    }

    public static void trackView(Context context, String view) {
        hit("view", view, null, null);
    }

    public static void trackView(Context context, String view, Map<String, String> params) {
        hit("view", view, null, params);
    }

    /**
     * Only one overload exists here, and it always takes parameters, which may be null.
     */
    public static void trackPageView(Context context, String page, Map<String, String> params) {
        hit("page", page, null, params);
    }

    /**
     * The value fills the label slot, giving a line such as "property name [value]".
     */
    public static void setProperty(Context context, String name, String value) {
        hit("property", name, value, null);
    }
}
