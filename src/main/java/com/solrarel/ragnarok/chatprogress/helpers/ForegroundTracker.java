/*
 * Tracks whether any activity of the app is showing by listening to every activity's pause and
 * resume. A pause starts a delayed check of 500 ms and a resume cancels it, so moving between
 * activities, where one pauses and the next resumes soon after, reports no background. Only a
 * pause with no resume within the delay sets foreground to false, marks cameFromBackground and
 * notifies the listener; the first resume after that sets it back and notifies again. The static
 * globalForeground and cameFromBackground flags are read through static helpers and are kept
 * across release.
 */
package com.solrarel.ragnarok.chatprogress.helpers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * paused starts true and foreground false, so the first resumed activity reports the app
     * becoming foreground.
     */
    private boolean paused = true;
    private boolean foreground = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the tracker, so
     * getInstance must first run on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private ForegroundListener listener;
    private static volatile ForegroundTracker instance;
    /**
     * Separate from foreground. It only changes through setGlobalForeground.
     * True while a push has woken the chat with the app in the background.
     */
    private static boolean globalForeground;
    private Runnable backgroundCheck;
    private Application application;
    /**
     * Set when the app goes to the background; read and cleared by wasInBackground.
     */
    private static boolean cameFromBackground;

    // private constructor
    private ForegroundTracker(Context context) {
        // Only the Application context is kept, so the tracker outlives any single activity.
        this.application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    // singleton
    public static ForegroundTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    instance = new ForegroundTracker(context);
                }
            }
        }
        return instance;
    }

    // unregisters the callbacks and drops the singleton
    public static void release() {
        // Drops the listener and the lifecycle registration; the static flags keep their values.
        if (instance != null) {
            instance.listener = null;
            instance.application.unregisterActivityLifecycleCallbacks(instance);
            instance = null;
        }
    }

    // call only if already initialized
    public static ForegroundTracker peekInstance() {
        return instance;
    }

    public interface ForegroundListener {
        void onBecameForeground();
        void onBecameBackground();
    }

    public static boolean isGlobalForeground() {
        return globalForeground;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Cancels an earlier pending check so that only the latest pause is timed.
        if (backgroundCheck != null) {
            handler.removeCallbacks(backgroundCheck);
        }

        handler.postDelayed(backgroundCheck = () -> {
            // Example: a pause at 0 ms followed by a resume at 120 ms removes the check before it
            // runs; with no resume, it runs at 500 ms, finds paused still true and reports
            // background.
            if (foreground && paused) {
                foreground = false;
                cameFromBackground = true;
                ChatLog.info("went background");
                if (listener != null) {
                    listener.onBecameBackground();
                }
            } else
                ChatLog.info("still background");
            backgroundCheck = null;
        }, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Reads the old value before overwriting it, so the listener hears only real transitions.
        boolean wasBackground = !foreground;
        foreground = true;
        if (backgroundCheck != null) {
            handler.removeCallbacks(backgroundCheck);
            backgroundCheck = null;
        }
        if (wasBackground) {
            ChatLog.info("went foreground");
            if (listener != null) {
                listener.onBecameForeground();
            }
        } else {
            ChatLog.info("still foreground");

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }


    public static void setGlobalForeground(boolean bool) {
        globalForeground = bool;
    }

    /**
     * isInForeground, isSyncInBackground and isOpenedFromPush all read the same globalForeground
     * flag, not the activity-based foreground field.
     */
    public static boolean isInForeground() {
        return isGlobalForeground();
    }

    public static boolean isAppInBackground() {
        // With no tracker created yet, the app counts as being in the background.
        return instance == null || !instance.foreground;
    }

    /**
     * True once after the app has been in the background.
     */
    public static boolean wasInBackground() {
        boolean was = cameFromBackground;
        cameFromBackground = false;
        return was;
    }

    public static boolean isSyncInBackground() {
        return isGlobalForeground();
    }

    public static void setSyncInBackground(boolean sync) {
        setGlobalForeground(sync);
    }

    public static boolean isOpenedFromPush() {
        return isGlobalForeground();
    }

    /**
     * Clears the background-sync state on logout.
     */
    public static void reset() {
        setGlobalForeground(false);
        cameFromBackground = false;
    }

    /**
     * A background sync should drop its connection once the app is not in the foreground.
     */
    public boolean shouldDisconnect() {
        // Reads the activity-based field, so it becomes true only after the 500 ms check has run.
        return !foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

}
