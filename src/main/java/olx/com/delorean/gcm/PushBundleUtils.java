/*
 * Reads fields from a push payload Bundle. Missing keys give null or false instead of an error.
 */
package olx.com.delorean.gcm;

import android.os.Bundle;

public class PushBundleUtils {

    public static boolean isOfflineMessage(String actionKey) {
        return "offline_message".equals(actionKey);
    }

    public static String getActionKey(Bundle bundle) {
        // Returns null when the key is absent, and isOfflineMessage treats null as not offline.
        return bundle.containsKey("actionKey") ? bundle.getString("actionKey") : null;
    }

    public static boolean isSilent(Bundle bundle) {
        // The comparison ignores case, so "TRUE" counts as silent. A missing key gives false.
        return "true".equalsIgnoreCase(bundle.getString("silent"));
    }

    public static String getMessage(Bundle bundle) {
        return bundle.containsKey("message") ? (String) bundle.get("message") : null;
    }
}
