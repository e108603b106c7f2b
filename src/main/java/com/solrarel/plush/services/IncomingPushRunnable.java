/*
 * Builds and posts the notification for one non-silent push. The push style from the Plush config
 * decides the kind of notification: a full one for displayable pushes, a styled one for pushes
 * that only have an alert or title. Threaded pushes are first recorded in PushNotificationManager.
 * The notification gets content and delete intents from NotificationIntentFactory and is posted
 * under the tag groupKey + threadKey. Grouped pushes are recorded afterwards, so CoreReceiver's
 * open and dismiss handlers can clear them later.
 */
package com.solrarel.plush.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import app.plush.Plush;
import app.plush.PlushConfig;
import plush.log.PlushLog;
import app.push.model.PushExtras;
import app.notification.NotificationBuilder;
import app.push.notify.NotificationIntentFactory;
import app.push.notify.PushNotificationManager;
import app.plush.error.ErrorReporter;

public class IncomingPushRunnable implements Runnable
{
    protected Context context;
    protected PushExtras push;

    public IncomingPushRunnable(Context context, PushExtras push)
    {
        this.context = context;
        this.push = push;
    }

    /**
     * Wraps the notification's own content intent and the deep link in a PendingIntent from the
     * default NotificationIntentFactory; run passes the same value it uses as the notification id.
     */
    protected PendingIntent buildContentIntent(int pushId,
                                               String notificationGroupKey,
                                               String threadKey,
                                               PushExtras push,
                                               PendingIntent notificationIntent,
                                               String deeplink,
                                               boolean displayedGroupAlert)
    {
        NotificationIntentFactory factory = NotificationIntentFactory.getDefault();
        return factory.createPendingIntent(context, pushId, notificationGroupKey, threadKey, push, notificationIntent, deeplink,
                displayedGroupAlert);
    }

    protected NotificationManager getNotificationManager()
    {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns null when Plush has no config yet, which run reports as PLUSH_FACTORY_NULL instead
     * of posting anything.
     */
    protected NotificationBuilder getPlushFactory()
    {
        PlushConfig config = Plush.getInstance().getConfig();
        if (config != null)
        {
            return config.getPushStyle();
        }

        return null;
    }

    protected ErrorReporter getErrorReporter()
    {
        return ErrorReporter.getInstance();
    }

    @Override
    public void run()
    {
        // A missing push or a silent push is skipped without any report.
        if (push == null || push.isSilent())
            return;

        NotificationBuilder builder = getPlushFactory();

        if (builder != null)
        {
            Notification displayedNotification = null;
            // Holds the value used both as the notification id and as the pushId of the content
            // and delete intents; it stays 0 when no branch sets it.
            int color = 0;

            try
            {
                try
                {
                    String threadKey = push.getThreadKey();

                    // A push with a thread key is added to the store's thread alerts and always
                    // uses id 1. Later pushes for the same group and thread post with the same tag
                    // and id, so they replace the earlier notification; for example group g and
                    // thread t1 give tag gt1 and id 1.
                    if (!TextUtils.isEmpty(threadKey))
                    {
                        PushNotificationManager store = getPushStore();
                        store.addThreadAlert(push);
                        color = 1;
                    }

                    // Displayable pushes take the background-color path, and other pushes with an
                    // alert or title are built as styled notifications. A push with neither builds
                    // nothing, so nothing is posted.
                    if (builder.isDisplayable(push))
                    {
                        if (TextUtils.isEmpty(threadKey))
                        {
                            color = builder.getDefaultBackgroundColor(push);
                        }

                        displayedNotification = builder.buildNotification(push, color);
                    }
                    else if (builder.hasAlertOrTitle(push))
                    {
                        if (TextUtils.isEmpty(threadKey))
                        {
                            color = builder.getDefaultColor(push);
                        }

                        displayedNotification = builder.buildStyledNotification(push, color);
                    }
                }
                catch (Exception e)
                {
                    // Build failures are reported separately from the posting failures caught
                    // below. displayedNotification then stays null, so nothing is posted.
                    getErrorReporter().report(PlushLog.stackTraceToString(e), "IncomingPushRunnable::run", "CREATE_NOTIFICATION_ERROR");
                }

                if (displayedNotification != null)
                {
                    String groupKey = push.getGroupKey();
                    String threadKey = push.getThreadKey();
                    // Both intents wrap whatever intent the builder set on the notification, and
                    // both pass false for the group-alert flag.
                    displayedNotification.contentIntent = buildContentIntent(color, groupKey, threadKey, push, displayedNotification.contentIntent, push.getMainDeeplink(), false);
                    displayedNotification.deleteIntent = buildDeleteIntent(color, groupKey, threadKey, push, displayedNotification.deleteIntent, false);

                    NotificationManager notificationManager = getNotificationManager();
                    // Posting comes before the grouped-notification record, so a failed notify,
                    // caught below, leaves no group entry.
                    notificationManager.notify(groupKey + threadKey, color, displayedNotification);

                    if (!TextUtils.isEmpty(groupKey))
                    {
                        getPushStore().addGroupedNotification(color, push);
                    }
                }
            }
            catch (Exception e)
            {
                getErrorReporter().report("Cannot display notification. Error: " + PlushLog.stackTraceToString(e), "IncomingPushRunnable::run", "CANNOT_DISPLAY_NOTIFICATION");
            }
        }
        else
        {
            getErrorReporter().report("PlushFactory is null. Unable to display notification: " + push.getAlert(), "IncomingPushRunnable::run", "PLUSH_FACTORY_NULL");
        }
    }

    /**
     * Wraps the builder's delete intent in a dismiss PendingIntent from the default
     * NotificationIntentFactory, using the same id as the content intent.
     */
    protected PendingIntent buildDeleteIntent(int pushId,
                                              String notificationGroupKey,
                                              String threadKey,
                                              PushExtras push,
                                              PendingIntent deleteIntent,
                                              boolean displayedNotificationGroup)
    {
        NotificationIntentFactory factory = NotificationIntentFactory.getDefault();
        return factory.createDismissIntent(context, pushId, notificationGroupKey, threadKey, push, deleteIntent, displayedNotificationGroup);
    }

    protected PushNotificationManager getPushStore()
    {
        return PushNotificationManager.obtainInstance(context);
    }
}
