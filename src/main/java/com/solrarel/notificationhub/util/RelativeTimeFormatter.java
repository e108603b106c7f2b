/*
 * Turns a timestamp into a short relative phrase such as "5 minutes ago" or "yesterday", measured
 * against the device clock.
 */
package com.solrarel.notificationhub.util;

public class RelativeTimeFormatter {

    public static String formatTimeAgo(long milliseconds) {
        // Values below 10^12 are taken as seconds
        if (milliseconds < 1000000000000L) milliseconds *= 1000;
        long currentMillis = System.currentTimeMillis();
        // Future and non-positive times both read as just now.
        if (milliseconds > currentMillis || milliseconds <= 0) return "just now";

        final long delta = currentMillis - milliseconds;
        if (delta < 1L * 60 * 1000) return "just now";
        if (delta < 2L * 60 * 1000) return "a minute ago";
        if (delta < 50L * 60 * 1000) return delta / (60 * 1000) + " minutes ago";
        if (delta < 90L * 60 * 1000) return "an hour ago";
        // Integer division truncates, so 150 minutes gives "2 hours ago".
        if (delta < 24L * 60 * 60 * 1000) return delta / (60 * 60 * 1000) + " hours ago";
        if (delta < 48L * 60 * 60 * 1000) return "yesterday";
        // From 48 hours on, whole days are counted, so 72 hours gives "3 days ago".
        return delta / (24L * 60 * 60 * 1000) + " days ago";
    }

}
