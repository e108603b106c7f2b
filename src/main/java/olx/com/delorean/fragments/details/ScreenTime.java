package olx.com.delorean.fragments.details;

import android.os.SystemClock;

/** Measures how long a screen was shown: from start to stop, in milliseconds. */
public class ScreenTime {

    private long startedAt;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public long stop() {
        return startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
    }
}
