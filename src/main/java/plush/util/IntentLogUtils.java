/*
 * Dumps an intent's action, data and extras to the debug log, recursing into nested bundles, and
 * does nothing unless PlushLog.enabled is set.
 */
package plush.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import plush.log.PlushLog;

public class IntentLogUtils {
    public static void logIntent(String tag, Intent intent) {
        if (PlushLog.enabled && intent != null) {
            Log.d(tag, "Intent action: " + intent.getAction());
            Log.d(tag, "  data: " + intent.getDataString());
            logBundle(tag, intent.getExtras());
        }
    }

    public static void logBundle(String tag, Bundle bundle) {
        if (PlushLog.enabled && bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);

                if (value instanceof Bundle) {
                    Log.d(tag, key + ":");
                    // Nested entries print at the same indent as their parent, with only the key
                    // line marking where the nested bundle begins.
                    logBundle(tag, (Bundle)value);
                } else if (value instanceof String && ((String)value).startsWith("\\{")) {
                    try {
                        String strValue = PushUtils.unwrapJson((String) value);
                        Log.d(tag, "  " + key + " : \n   " + new JSONObject(strValue).toString(2));
                    } catch (Exception e) {
                        Log.d(tag, "  " + key + " : " + value);
                    }
                } else {
                    Log.d(tag, "  " + key + " : " + (value != null ? value : "null"));
                }
            }
        }
    }
}
