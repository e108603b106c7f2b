package com.solrarel.notificationhub.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solrarel.notificationhub.views.activities.NotificationsActivity;

/**
 * Opens the notifications screen.
 */
public class ActivityLauncher {

    /**
     * Starts the NotificationsActivity, in a new task when the context is not an Activity.
     * @param context the context initiator of the intent
     */
    public void startNotificationsActivity(Context context) {
        Intent intent = new Intent(context, NotificationsActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an application or service.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
