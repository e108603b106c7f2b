package pl.velvolin.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * The base of the module's screens: it knows which of them are started (visible) at any time.
 */
public class BaseActivity extends AppCompatActivity {

    private static final HashMap<String, Integer> startedByClass = new HashMap<>();

    private boolean stopped = true;

    /** Registers a receiver for the app's own broadcasts: from API 33 on, other apps can't reach it. */
    protected void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setStopped(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setStopped(true);
    }

    public void setStopped(boolean stopped) {
        synchronized (startedByClass) {
            if (this.stopped == stopped) {
                return;
            }
            this.stopped = stopped;
            String name = getClass().getName();
            Integer count = startedByClass.get(name);
            int updated = (count == null ? 0 : count) + (stopped ? -1 : 1);
            if (updated > 0) {
                startedByClass.put(name, updated);
            } else {
                startedByClass.remove(name);
            }
        }
    }

    /** True while a screen of this class is started. */
    public static boolean isStarted(String className) {
        synchronized (startedByClass) {
            return startedByClass.containsKey(className);
        }
    }
}
