/*
 * Processes one push per intent on the IntentService worker thread. The extras are copied into a
 * fresh Bundle, wrapped as PushExtras and run synchronously through IncomingPushRunnable. The wake
 * lock taken by IncomingPushWakefulReceiver is released afterwards.
 */
package com.solrarel.plush.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import plush.log.PlushLog;
import app.push.model.PushExtras;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class IncomingPushIntentService extends IntentService
{
    public IncomingPushIntentService()
    {
        super("IncomingPushIntentService");
    }

    /**
     * Overridable, so the work run for each push can be replaced; the service itself is passed as
     * the Context.
     */
    protected Runnable createPushRunnable(PushExtras push)
    {
        return new IncomingPushRunnable(this, push);
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        if (intent == null)
            return;

        try
        {
            Bundle safeBundle = new Bundle();
            Bundle extras = intent.getExtras();

            if (extras != null)
            {
                safeBundle.putAll(extras);
            }

            // Missing or empty extras leave the bundle empty, and then no notification is built,
            // only a warning logged.
            if (!safeBundle.isEmpty())
            {
                PushExtras push = PushExtras.Companion.newInstance(safeBundle);
                createPushRunnable(push).run();
            }
            else
            {
                PlushLog.logWarning("IncomingPushIntentService", "Cannot process push, push extra is null!");
            }
        }
        finally
        {
            // Runs even if building or running the push throws, so WakefulBroadcastReceiver.completeWakefulIntent is
            // always reached for a non-null intent.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}
