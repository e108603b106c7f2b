/*
 * Hands out notification ids that cycle through a fixed window, storing the last id in private
 * SharedPreferences so the cycle continues across process restarts. One shared instance keeps the
 * application context of the first caller; later contexts are ignored.
 */
package plush.util;

import android.content.Context;
import android.content.SharedPreferences;

import plush.log.PlushLog;

public class NotificationIdGenerator {
    private static NotificationIdGenerator instance;

    protected Context context;
    protected static int baseId = 2000;
    protected static int idRange = 40;

    protected NotificationIdGenerator(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public static NotificationIdGenerator getInstance(Context context) {
        if (instance == null) instance = new NotificationIdGenerator(context);
        return instance;
    }

    private int getPreferenceInt(String key, int defaultValue) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            return prefs.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public int nextId() {
        // Worked example with baseId 2000 and idRange 40: an empty store gives 2001; a stored 2039
        // gives 2040, which is returned while 2000 is stored, so the next call yields 2001 again.
        // Ids thus run from 2001 to 2040.
        int count = getPreferenceInt("count", baseId) + 1;
        if (count < idRange + baseId) {
            PlushLog.logVerbose("PlushIdGenerator", "NotificationIdGenerator - Incrementing notification ID count");
            putPreferenceInt("count", count);
        } else {
            PlushLog.logVerbose("PlushIdGenerator", "NotificationIdGenerator - Resetting notification ID count");
            putPreferenceInt("count", baseId);
        }

        PlushLog.logVerbose("PlushIdGenerator", "Notification ID: " + count);
        return count;
    }

    protected SharedPreferences getPreferences() {
        // Without a context there are no preferences, so nextId returns 2001 every time and stores
        // nothing.
        if (context != null) {
            return context.getSharedPreferences("com.solrarel.plush.idgenerator", Context.MODE_PRIVATE);
        }

        return null;
    }

    protected void putPreferenceInt(String key, int value) {
        SharedPreferences prefs = getPreferences();
        if (prefs != null) {
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }
}
