/*
 * Global mutable chat settings held in static fields. displayName is derived from appName: at
 * class load appName is empty, so displayName holds only the prefix and a space until setAppName
 * recomputes it.
 */
package com.solrarel.ragnarok.chat.model;

import android.graphics.Bitmap;

public final class ChatSettings {
    public static boolean enabled = false;
    public static String appName = "";
    public static String displayName = "Tradio " + appName;

    static {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    }

    public static void setEnabled(boolean enabled) {
        ChatSettings.enabled = enabled;
    }

    /**
     * Assigning appName directly skips this recomputation and leaves displayName stale, so change
     * it only through this method.
     */
    public static void setAppName(String appName) {
        ChatSettings.appName = appName;
        ChatSettings.displayName = "Tradio " + appName;
    }
}
