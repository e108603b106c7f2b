/*
 * Routes incoming GCM broadcasts three ways. Pushes whose "silent" extra is "true", in any case,
 * are only reported to Tracker with their push metadata. Other non-empty pushes that lack Urban
 * Airship's PUSH_ID extra are redirected to GcmIntentService, started under a partial wake lock.
 * Everything else goes to the inherited Urban Airship receiver. startWithWakeLock and
 * finishWithWakeLock share a static table of locks keyed by an id that travels in the intent
 * extra, so the started service must hand the same intent back to finishWithWakeLock to release
 * its lock early.
 */
package pl.velvolin.push.urbanairship.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.SparseArray;

import com.urbanairship.UAirship;
import com.urbanairship.push.GCMPushReceiver;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.helpers.Logger;
import pl.velvolin.tracker.push.Tracker;
import pl.velvolin.tracker.push.TrackerEvent;

/**
 * GCM Broadcast receiver, which will be used to receive GCM messages.
 *
 */
public class GcmBroadcastReceiver extends GCMPushReceiver {

    /**
     * Maps each id written into a started intent to its wake lock. All reads and writes
     * synchronize on this object, which also guards nextWakeLockId.
     */
    private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();
    private static int nextWakeLockId = 1;

    public static ComponentName startWithWakeLock(Context context, Intent intent) {
        ComponentName comp;
        synchronized (wakeLocks) {
            int id = nextWakeLockId;
            nextWakeLockId++;
            // After Integer.MAX_VALUE the increment overflows to a negative value, so the counter
            // restarts at 1. This keeps 0 free, since finishWithWakeLock reads 0 as "no id".
            if (nextWakeLockId <= 0) {
                nextWakeLockId = 1;
            }

            intent.putExtra("android.support.content.wakelockid", id);
            comp = context.startService(intent);
            // If the service cannot be resolved, no lock is taken, even though the id is already
            // used up.
            if (comp == null) {
                return null;
            }

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + comp.flattenToShortString());
            // Not reference counted, so a single release drops the lock however many times it was
            // acquired.
            wl.setReferenceCounted(false);
            // The 60000 ms timeout frees the lock by itself even if finishWithWakeLock is never
            // called.
            wl.acquire(60000);
            wakeLocks.put(id, wl);
        }

        return comp;
    }

    public static boolean finishWithWakeLock(Intent intent) {
        // The default of 0 marks an intent that did not pass through startWithWakeLock, and in
        // that case the method returns false.
        int id = intent.getIntExtra("android.support.content.wakelockid", 0);
        if (id != 0) {
            synchronized (wakeLocks) {
                PowerManager.WakeLock wl = wakeLocks.get(id);
                if (wl != null) {
                    wl.release();
                    wakeLocks.remove(id);
                    return true;
                }
                else {
                    Logger.log(Logger.LogLevel.LOG_DEBUG, "WakefulBroadcastReceiver", "No active wake lock id #" + id);
                }
                // True is returned even when no lock is found, for example after the timeout path
                // or a second call. So true only means the intent carried an id.
                return true;
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!extras.isEmpty() && extras.containsKey("silent") && "true".equals(extras.getString("silent").toLowerCase())) {
            Logger.log(Logger.LogLevel.LOG_INFO, "OLXPUSH", "SilentPush Here:-" + intent.getExtras());

            Map<String, String> trackingParams = new HashMap<String, String>();
            trackingParams.put("pushType", extras.getString("pushType"));
            trackingParams.put("silent", extras.getString("silent"));
            trackingParams.put("pushId", extras.getString("com.urbanairship.push.CANONICAL_PUSH_ID"));
            trackingParams.put("channel", extras.getString("com.urbanairship.push.APID"));
            trackingParams.put("pushEnb", String.valueOf(UAirship.shared().getPushManager().getUserNotificationsEnabled()));
            Tracker.track(TrackerEvent.ST_RECEIVED, trackingParams);

            // Silent pushes end here with RESULT_OK and never reach the Urban Airship handling in
            // super.
            setResultCode(Activity.RESULT_OK);
        }
        else if (!extras.isEmpty() && !extras.containsKey("com.urbanairship.push.PUSH_ID")) {
            // setComponent rewrites this same intent, extras included, to target GcmIntentService
            // explicitly.
            startWithWakeLock(context, intent.setComponent(new ComponentName(context.getPackageName(), GcmIntentService.class.getName())));
            setResultCode(Activity.RESULT_OK);
        }
        else {
            if (!extras.isEmpty()) {
            }

            // Pushes carrying PUSH_ID, and those with empty extras, get Urban Airship's default
            // processing.
            super.onReceive(context, intent);
        }
    }
}
