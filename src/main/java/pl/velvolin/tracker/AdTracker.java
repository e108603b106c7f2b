package pl.velvolin.tracker;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Where the user came to an ad from.
 */
public enum AdTracker {
    Default,
    Push,
    Web;

    /** The source an edited ad's address tells: an address opened from the web, else the app. */
    public static AdTracker fromSource(String source) {
        return source != null && source.contains("http") ? Web : Default;
    }

    /** The tracking parameters ("utm_*") of an address. */
    public static HashMap<String, String> extractTrackingData(String url) {
        HashMap<String, String> data = new HashMap<>();
        if (url != null) {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                if (name.startsWith("utm_")) {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        }
        return data;
    }

    /** The bundle with the tracking parameters added. */
    public static Bundle addTrackingData(HashMap<String, String> data, Bundle bundle) {
        for (String name : data.keySet()) {
            bundle.putString(name, data.get(name));
        }
        return bundle;
    }
}
