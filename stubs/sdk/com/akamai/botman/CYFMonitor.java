// Stand-in for the Akamai Bot Manager mobile SDK's sensor (not served by any registry here). The
// real SDK collects device and touch telemetry and encodes it for the bot-manager edge; that
// service can't be had, so nothing is collected and the sensor data is empty.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    private CYFMonitor() {
    }

    public static void initialize(Application application) {
    }

    /** The sensor data sent with each request; empty, as no telemetry is collected. */
    public static String getSensorData() {
        return "";
    }
}
