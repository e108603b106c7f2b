/*
 * Started service that watches for the app's task being removed. On removal it sets a process-wide
 * static flag, asks the chat helper to resume its connection and stops itself. Other code reads
 * that flag through getRunning, and every new start command clears it again.
 */
package com.solrarel.ragnarok.core.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.solrarel.ragnarok.chat.ChatHelper;

public class ClosingService extends Service {

    private static boolean running = false;

    /**
     * A failure to start the service is printed and reported to the host instead of being thrown
     * to the caller.
     */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, ClosingService.class));
        } catch (Exception e) {
            e.printStackTrace();
            ChatHelper.getInstance().getHost().logException(e);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, ClosingService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ChatHelper.getInstance().getHost().log("ClosingService :: onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatHelper.getInstance().getHost().log("ClosingService :: onDestroy()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ChatHelper.getInstance().getHost().log("ClosingService :: onStartCommand()");
        setRunning(false);
        // Not sticky, so after the system kills the process it does not recreate the service to
        // redeliver a start.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        ChatHelper.getInstance().getHost().log("ClosingService :: onTaskRemoved()");
        setRunning(true);
        ChatHelper.getInstance().resumeConnection();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    public static boolean getRunning() {
        return running;
    }

    public static void setRunning(final boolean running) {
        ClosingService.running = running;
    }
}
