/*
 * Receives the SDK's broadcasts for received, opened and dismissed pushes and routes each by
 * action, but only once Plush is initialized. A received push is logged and then handed on: as a
 * JobScheduler job for IncomingPushJobService, or below API 22 as a broadcast to
 * IncomingPushWakefulReceiver. Opened and dismissed pushes are recorded when they carry a
 * canonical push id and update the group and thread state in PushNotificationManager. When a push
 * is opened and its own PendingIntent is missing or canceled, a deep link or launcher intent is
 * started instead.
 */
package com.solrarel.plush.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import app.plush.Plush;
import plush.log.PlushLog;
import app.push.model.PushExtras;
import app.push.notify.PushNotificationManager;
import app.plush.error.ErrorReporter;
import plush.util.BundleUtils;
import app.plush.sdk.util.PersistableBundleUtils;
import com.solrarel.plush.services.IncomingPushJobService;

/**
 * Plush's core broadcasts fall through to this receiver.
 */
public class CoreReceiver extends BroadcastReceiver
{
    /**
     * Last job id handed out. It is shared by all receiver instances and only touched inside the
     * synchronized nextJobToken.
     */
    private static int lastJobToken;

    /**
     * Returns strictly increasing ids within the process. For example, if the last id was 1005 and
     * the clock reads 1003 seconds, it returns 1006. Two pushes in the same second therefore get
     * distinct jobs, and the second does not replace the first in JobScheduler.
     */
    private static synchronized int nextJobToken()
    {
        int now = (int) (System.currentTimeMillis() / 1000);
        lastJobToken = Math.max(now, lastJobToken + 1);
        return lastJobToken;
    }

    /**
     * Dismiss path. A missing pn_id defaults to 0 here, and the group and thread cleanup runs for
     * every dismissal, not only for notifications flagged dismissible.
     */
    protected void handlePushDismissed(Context context, Intent intent)
    {
        Bundle extras = intent.getExtras();
        PushExtras push = parsePushMessage(extras);

        int notificationId = BundleUtils.getInt(extras, "pn_id", 0);
        String group = BundleUtils.getString(extras, "pn_group", null);
        String threadKey = BundleUtils.getString(extras, "pn_thread", "");

        // Only pushes with a canonical push id are recorded as dismissed; the others still get
        // their group and thread state cleaned up below.
        if (!TextUtils.isEmpty(push.getCanonicalPushId()))
        {
            getLogger().recordDismissed(notificationId, push);
        }

        PendingIntent openIntent = intent.getParcelableExtra("com.solrarel.plush.extra.USER_NOTIFICATION_INTENT");
        if (openIntent != null)
        {
            try
            {
                openIntent.send();
            }
            catch (PendingIntent.CanceledException e)
            {
                // A canceled PendingIntent is reported rather than rethrown, so the store cleanup
                // below still runs.
                getLogger().report(PlushLog.stackTraceToString(e), "CoreReceiver::handlePushDismissed", "HANDLE_PUSH_DISMISSED");
            }
        }

        updateNotificationGroup(context, extras, threadKey, notificationId, group);

        getPushStore(context).clearThread(threadKey);
    }

    /**
     * Schedules a job that will handle the incoming push
     *
     * @param context Context
     * @param push    {@link PushExtras}
     */
    protected void schedulePushJob(Context context, PushExtras push)
    {
        // Any exception while converting the extras or scheduling is only logged, and the push is
        // then neither scheduled nor processed.
        try
        {
            // The job id is the current time in whole seconds, e.g. 12,345,678 ms gives id 12,345,
            // or one more than the previous id when that is not larger.
            int jobToken = nextJobToken();
            Object jobScheduler = getJobScheduler(context);
            // Job extras must be a PersistableBundle, so the push bundle is converted here;
            // IncomingPushJobService reads it back from its JobParameters.
            PersistableBundle bundle = PersistableBundleUtils.toPersistableBundle(push.getPushBundle());

            // Zero minimum latency with NETWORK_TYPE_ANY lets the job run as soon as any network
            // connection is available.
            JobInfo jobInfo = new JobInfo.Builder(jobToken, new ComponentName(context, IncomingPushJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(bundle)
                    .setMinimumLatency(0)
                    .build();
            ((JobScheduler) jobScheduler).schedule(jobInfo);

        }
        catch (Exception e)
        {
            PlushLog.logError(e);
        }
    }

    protected void handlePushReceived(Context context, Intent intent)
    {
        PushExtras push = parsePushMessage(intent.getExtras());
        getLogger().recordReceived(push);

        // API 22 and above go through JobScheduler. Older devices get a broadcast to
        // IncomingPushWakefulReceiver, which starts IncomingPushIntentService under a wake lock.
        if (Build.VERSION.SDK_INT >= 22)
        {
            schedulePushJob(context, push);
        }
        else
        {
            Intent wakefulIntent = buildWakefulIntent(context, push);
            context.sendBroadcast(wakefulIntent);
        }
    }

    /**
     * Resolves the intent to its best default activity and returns that activity's exported flag.
     * No match, a match without activity info, or any exception all give false.
     */
    public boolean isExportedActivity(Context context, Intent intent)
    {
        boolean result = false;

        try
        {
            PackageManager packageManager = getPackageManager(context);
            // MATCH_DEFAULT_ONLY keeps only activities declaring the DEFAULT category, which
            // startActivity requires for implicit intents.
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfo != null && resolveInfo.activityInfo != null)
            {
                result = resolveInfo.activityInfo.exported;
            }
        }
        catch (Exception e)
        {
            // An intent that cannot be resolved counts as not exported
        }

        return result;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Broadcasts without an action cannot be routed, so they are dropped before the
        // initialization check.
        if (intent == null || intent.getAction() == null)
            return;

        // Processing needs an initialized SDK; otherwise the broadcast is only logged as a warning
        // and dropped.
        if (!isPlushInitialized())
        {
            PlushLog.logWarning("CoreReceiver", "Plush is not initialized! Will not process incoming broadcast!: " + intent.getAction());
            return;
        }

        PlushLog.logIntent(intent);

        // Actions other than these three fall through the switch and are ignored.
        switch (intent.getAction())
        {
            case "com.solrarel.plush.action.CORE_PUSH_DISMISSED":
                handlePushDismissed(context, intent);
                break;
            case "com.solrarel.plush.action.CORE_PUSH_OPENED":
                handlePushOpened(context, intent);
                break;
            case "com.solrarel.plush.action.CORE_PUSH_RECEIVED":
                handlePushReceived(context, intent);
                break;
        }
    }

    public PackageManager getPackageManager(Context context)
    {
        return context.getPackageManager();
    }

    /**
     * Open path: it optionally cancels and untracks the notification, closes system dialogs and
     * records the open. It then sends the attached PendingIntent and builds a deep link intent
     * only when that PendingIntent is missing or canceled.
     */
    protected void handlePushOpened(Context context, Intent intent)
    {
        Bundle extras = intent.getExtras();
        PushExtras push = parsePushMessage(extras);

        int notificationId = BundleUtils.getInt(extras, "pn_id", -1);
        boolean dismissable = BundleUtils.getBoolean(extras, "pn_dismissible", false);
        String threadKey = BundleUtils.getString(extras, "pn_thread", "");

        boolean handled = false;

        // Only notifications flagged dismissible are canceled and removed from the group and
        // thread store; others stay on screen after the tap.
        if (dismissable)
        {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String groupKey = BundleUtils.getString(extras, "pn_group", null);
            boolean isGroupedNotification = BundleUtils.getBoolean(extras, "pn_is_group", false);

            try
            {
                // cancel only removes a notification posted with the same tag and id. A group
                // summary is canceled under the group key alone, and a single notification under
                // groupKey + threadKey, the tag form IncomingPushRunnable posts with.
                // Concatenation turns a null group key into the text null, so a null key with
                // thread "t1" gives the tag "nullt1".
                if (isGroupedNotification)
                {
                    notificationManager.cancel(groupKey, notificationId);
                }
                else
                {
                    notificationManager.cancel(groupKey + threadKey, notificationId);
                }
            }
            catch (Exception e)
            {
                // A failed cancel is only logged, so the store cleanup, the open record and the
                // launch still happen.
                PlushLog.logError("Cannot cancel notification");
            }

            updateNotificationGroup(context, extras, threadKey, notificationId, groupKey);

            getPushStore(context).clearThread(threadKey);
        }

        // Close any notification shade so the user can see the deeplink's activity
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        if (!TextUtils.isEmpty(push.getCanonicalPushId()))
        {
            getLogger().recordOpened(notificationId, push);
        }

        // chosen_deeplink is only used when no PendingIntent is successfully sent.
        String alternateDeeplink = intent.getStringExtra("chosen_deeplink");
        PendingIntent contentIntent = intent.getParcelableExtra("com.solrarel.plush.extra.USER_NOTIFICATION_INTENT");

        if (contentIntent != null)
        {
            try
            {
                contentIntent.send();
                handled = true;
            }
            catch (PendingIntent.CanceledException e)
            {
                PlushLog.logError(e);
            }
        }

        if (!handled)
        {
            Intent deeplinkIntent = buildDeeplinkIntent(context, alternateDeeplink);

            if (deeplinkIntent != null)
            {
                if (extras != null)
                {
                    deeplinkIntent.putExtras(extras);
                }

                try
                {
                    // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK,
                    // which both buildViewIntent and the launcher fallback add.
                    context.startActivity(deeplinkIntent);
                }
                catch (Exception exception)
                {
                    getLogger().report(PlushLog.stackTraceToString(exception), "CoreReceiver::handlePushOpened", "HANDLE_PUSH_OPENED");
                }
            }
        }
    }

    /**
     * Group state changes only for notifications with a group key. A displayed group summary
     * (pn_is_group) clears the whole group, while a single notification is removed by group,
     * thread and id.
     */
    protected void updateNotificationGroup(Context context,
                                           Bundle extras,
                                           String threadKey, int notificationId,
                                           String groupKey)
    {
        if (!TextUtils.isEmpty(groupKey))
        {
            boolean displayedGroupAlert = BundleUtils.getBoolean(extras, "pn_is_group", false);
            if (displayedGroupAlert)
            {
                getPushStore(context).clearGroup(groupKey);
            }
            else
            {
                getPushStore(context).removeNotification(groupKey, threadKey, notificationId);
            }
        }
    }

    /**
     * Tries three intents in order: a VIEW intent for the deep link restricted to this package,
     * the same intent open to any app, and this app's launcher intent carrying the deep link as
     * data. It returns null only when all of them fail, for example when no activity resolves the
     * link and the app has no launcher activity.
     */
    protected Intent buildDeeplinkIntent(Context context, String alternateDeeplink)
    {
        Intent deeplinkIntent = null;

        if (alternateDeeplink != null && !TextUtils.isEmpty(alternateDeeplink))
        {
            Uri alternateDeeplinkUri = Uri.parse(alternateDeeplink);
            deeplinkIntent = buildViewIntent(context, alternateDeeplinkUri, true);

            // Prefer an activity of this package, then any exported handler
            if (!isExportedActivity(context, deeplinkIntent))
            {
                // Without the package restriction, an exported activity of another app may handle
                // the link, for example a browser for a web URL.
                deeplinkIntent = buildViewIntent(context, alternateDeeplinkUri, false);

                if (!isExportedActivity(context, deeplinkIntent))
                {
                    deeplinkIntent = null;
                }
            }
        }

        if (deeplinkIntent == null)
        {
            PackageManager pm = getPackageManager(context);
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and this method then returns null.
            deeplinkIntent = pm.getLaunchIntentForPackage(context.getPackageName());

            if (deeplinkIntent != null)
            {
                if (alternateDeeplink != null && !TextUtils.isEmpty(alternateDeeplink))
                {
                    // Set the alternate deeplink as the data of the intent. The receiver can use this as necessary
                    deeplinkIntent.setData(Uri.parse(alternateDeeplink));
                }

                deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        return deeplinkIntent;
    }

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing instance of the target activity in its task and
     * finishes the activities above it.
     */
    public Intent buildViewIntent(Context context, Uri deeplink, boolean setPackage)
    {
        Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW);

        deeplinkIntent.setData(deeplink);
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);


        if (setPackage)
        {
            deeplinkIntent.setPackage(context.getPackageName());
        }

        return deeplinkIntent;
    }

    public ErrorReporter getLogger()
    {
        return ErrorReporter.getInstance();
    }

    protected PushExtras parsePushMessage(Bundle payload)
    {
        return PushExtras.newInstance(payload);
    }

    protected PushNotificationManager getPushStore(Context context)
    {
        return PushNotificationManager.obtainInstance(context);
    }

    /**
     * Carries only the push bundle; IncomingPushWakefulReceiver copies these extras onto the
     * service intent.
     */
    protected Intent buildWakefulIntent(Context context, PushExtras push)
    {
        Intent wakefulIntent = new Intent(context, IncomingPushWakefulReceiver.class);
        wakefulIntent.putExtras(push.getPushBundle());
        return wakefulIntent;
    }

    /**
     * Typed as Object and cast in schedulePushJob, so a missing service fails inside that method's
     * catch and is only logged.
     */
    protected Object getJobScheduler(Context context)
    {
        return context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public boolean isPlushInitialized()
    {
        return Plush.isInitialized();
    }
}
