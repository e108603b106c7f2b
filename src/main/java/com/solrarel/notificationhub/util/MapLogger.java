/*
 * Writes a map's entries to the debug log, one indented line per entry under an optional title; a
 * null map logs nothing.
 */
package com.solrarel.notificationhub.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public class MapLogger {

    public static void logMap(String tag, String title, Map<?, ?> bundle) {
        if (bundle == null) return;
        if (!TextUtils.isEmpty(title)) Log.d(tag, title);

        for (Map.Entry<?, ?> entry : bundle.entrySet()) {
            Log.d(tag, "  " + entry.getKey() + " : " + entry.getValue());
        }
    }
}
