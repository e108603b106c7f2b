/*
 * Listens for incoming push broadcasts and, when the hub is initialized and its config enables it,
 * triggers a fetch of the latest notifications so the stored list gets refreshed.
 */
package com.solrarel.notificationhub.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrarel.notificationhub.NotificationConfig;
import com.solrarel.notificationhub.NotificationHub;
import com.solrarel.notificationhub.logging.Logger;

public class IncomingPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores other actions and any push that arrives before initialization; this check runs
        // before getNotificationHub is used.
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()) || !isPushEnabled()) return;

        NotificationConfig config = getNotificationHub().getConfig();
        if (config == null) return;

        if (config.isRefreshOnIncomingPush()) {
            Logger.log("App received a push, fetching latest notifications...");
            getNotificationHub().fetchNotificationPage(null, 0, null);
        }

    }

    protected NotificationHub getNotificationHub() {
        return NotificationHub.currentInstance();
    }

    protected boolean isPushEnabled() {
        return NotificationHub.isInitialized();
    }
}
