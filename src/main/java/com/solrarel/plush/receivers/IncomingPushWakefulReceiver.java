/*
 * Hands a push broadcast on to IncomingPushIntentService on devices below API 22. The broadcast's
 * extras are copied onto an explicit service intent, and startWakefulService starts it while
 * holding a wake lock that the service releases through completeWakefulIntent.
 */
package com.solrarel.plush.receivers;

import android.content.Context;
import android.content.Intent;

import com.solrarel.plush.services.IncomingPushIntentService;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Turns the incoming broadcast into a start of IncomingPushIntentService through
 * WakefulBroadcastReceiver.startWakefulService.
 */
public class IncomingPushWakefulReceiver extends WakefulBroadcastReceiver
{
    protected Intent buildServiceIntent(Context context, Intent actualIntent)
    {
        Intent pushIntentService = new Intent(context, IncomingPushIntentService.class);
        // Extras are copied only when present; an empty broadcast still starts the service, which
        // logs a warning and skips it.
        if (actualIntent.getExtras() != null)
            pushIntentService.putExtras(actualIntent.getExtras());
        return pushIntentService;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent pushIntentService = buildServiceIntent(context, intent);
        WakefulBroadcastReceiver.startWakefulService(context, pushIntentService);
    }
}
