/*
 * Tracks whether any activity of the app is showing, using activity resume and pause callbacks,
 * and tells registered listeners when that changes. A pause does not switch to background at once.
 * It posts a task 500 ms later, and a resume before then cancels it, so moving from one activity
 * to the next reports nothing. State starts as background, so the first resume reports foreground.
 * The flag, the pending task and the listener list are shared by the callbacks and the delayed
 * task, which runs through one Handler.
 */
package olx.com.delorean.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.syletia.panamera.domain.common.service.repository.LogService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;

public class AppLifecycleMonitor implements ApplicationLifecycleRepository, Application.ActivityLifecycleCallbacks {

    /**
     * Listeners are notified in registration order. Duplicates are kept, so a listener added twice
     * is called twice, and each remove drops only one copy.
     */
    private final List<BackgroundListener> backgroundListeners = new ArrayList<>();
    private final LogService logService;

    /**
     * Non-null only while a background switch is scheduled; it also stops a second pause from
     * scheduling another one.
     */
    private Runnable pendingBackgroundRunnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construction needs a thread with a Looper, and the delayed task runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Starting in background lets the first resume after launch report foreground.
     */
    private boolean inBackground = true;

    public AppLifecycleMonitor(Application application, LogService logService) {
        application.registerActivityLifecycleCallbacks(this);
        this.logService = logService;
    }

    @Override
    public boolean isInBackground() {
        return inBackground;
    }

    @Override
    public boolean isInForeground() {
        return !isInBackground();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Nothing is scheduled when the app is already in background or a switch is already
        // pending, so consecutive pauses share one task.
        if (!inBackground && pendingBackgroundRunnable == null) {
            pendingBackgroundRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clearing the pending reference before notifying lets a later pause schedule
                    // again.
                    inBackground = true;
                    pendingBackgroundRunnable = null;

                    logService.log(Log.INFO, getClass().getName(), "Application went to background");
                    notifyBackground();
                }
            };

            // Another activity has 500 ms to resume. For example, a pause followed by a resume 200
            // ms later cancels the task, and no event fires.
            handler.postDelayed(pendingBackgroundRunnable, 500);
        }
    }

    @Override
    public void registerListener(BackgroundListener listener) {
        backgroundListeners.add(listener);
    }

    @Override
    public void unregisterListener(BackgroundListener listener) {
        backgroundListeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Cancels the scheduled background switch so that a quick change between activities stays
        // silent.
        if (pendingBackgroundRunnable != null) {
            handler.removeCallbacks(pendingBackgroundRunnable);
            pendingBackgroundRunnable = null;
        }

        // Only the transition fires; resuming more activities while already in foreground notifies
        // nobody.
        if (inBackground) {
            inBackground = false;
            logService.log(Log.INFO, AppLifecycleMonitor.class.getName(), "Application went to foreground");
            notifyForeground();
        }
    }

    private void notifyForeground() {
        // The list is iterated directly, so a listener must not register or unregister from inside
        // its own callback.
        for (BackgroundListener backgroundListener: backgroundListeners) {
            try {
                // Each call is wrapped, so a failing listener is logged and the rest still run.
                backgroundListener.onBecameForeground();
            } catch (Exception e) {
                logService.log(Log.ERROR, AppLifecycleMonitor.class.getName(), "Listener threw exception!");
                logService.logException(e);
            }
        }
    }

    private void notifyBackground() {
        for (BackgroundListener backgroundListener: backgroundListeners) {
            try {
                backgroundListener.onBecameBackground();
            } catch (Exception e) {
                logService.log(Log.ERROR, AppLifecycleMonitor.class.getName(), "Listener threw exception!");
                logService.logException(e);
            }
        }
    }

    /**
     * Only pause and resume drive the state; the other callbacks are required by the interface and
     * do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
