package pl.velvolin.config;

import android.content.Context;

import pl.velvolin.helpers.Logger;

/**
 * Experiment variants and tuning values set from outside the app. No experiment service is
 * reachable here, so every user is in the base variant and each value is its default.
 */
public class RemoteConfig {

    public enum Variant {
        BASE,
        VARIANT1,
        VARIANT2
    }

    public static Variant getVariant() {
        return Variant.BASE;
    }

    public static int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    public static double getDouble(String key, double defaultValue) {
        return defaultValue;
    }

    public static void logEvent(Context context, String event) {
        Logger.log(Logger.LogLevel.LOG_INFO, "RemoteConfig", event);
    }
}
