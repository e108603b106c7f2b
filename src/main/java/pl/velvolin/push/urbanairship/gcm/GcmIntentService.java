package pl.velvolin.push.urbanairship.gcm;

import android.app.Activity;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.norravia.pk.R;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;

import pl.velvolin.activities.MainActivity;
import pl.velvolin.activities.myadslists.ChatsActivity;
import pl.velvolin.activities.myadslists.MyConversationActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.config.CountryConfig;
import pl.velvolin.data.ChatManager;
import pl.velvolin.data.Notification;
import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.MessageUnreadCountResponse;
import pl.velvolin.fragments.myaccount.MyConversationFragment;
import pl.velvolin.helpers.ActivityUtils;
import pl.velvolin.helpers.Constants;
import pl.velvolin.helpers.Logger;
import pl.velvolin.helpers.NetworkUtils;
import pl.velvolin.helpers.UrlHelper;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.tracker.AdTracker;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.TrackingParams;
import pl.velvolin.tracker.digest.CampaignInfo;
import pl.velvolin.tracker.digest.DigestEvent;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * <p>
 * {@code GcmBroadcastReceiver} holds a partial wake lock for this service while the service does its
 * work. Upon completion, {@code GcmBroadcastReceiver.finishWithWakeLock()} is called to release the wake lock.
 */
public class GcmIntentService extends IntentService {
    private final Activity activity = null;
    private UrlHelper urlHelper;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. finishWithWakeLock is still
     * reached when parsing or display throws an Exception, because the try block catches them all.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

        // Only pushes with a "message" extra are handled. Its value is JSON mapped onto
        // Notification.
        if (!extras.isEmpty() && intent.getExtras().containsKey("message")) {

            try {

                Log.i("Retrofit", "Push message = " + intent.getExtras().getString("message"));

                // Malformed JSON throws and lands in the catch below, so nothing is shown.
                Notification notification = new ObjectMapper().readValue(intent.getExtras().getString("message"), Notification.class);
                notification = applyNotificationDefaults(notification);

                // Only "url" notifications with a data block show anything. Other types are parsed
                // and dropped.
                if (notification.type != null && notification.type.equals("url") && notification.data != null) {
                    if(urlHelper == null) {
                        urlHelper = new UrlHelper(this);
                    }

                    String url = notification.data.url;
                    // The expanded, normalized URL is written back so handleUrlNotification and
                    // the notification intents use the same value.
                    url = (url != null ? Constants.normalizeUrl(urlHelper.expandUrl(notification.data.url)) : null);
                    notification.data.url = url;
                    if (url != null) {
                        // UrlHelper type 8 takes the handleUrlNotification path. Every other type
                        // gets a simple notification plus a push analytics event.
                        if (urlHelper.getUrlType(url) == 8) {
                            handleUrlNotification(notification);
                        } else {
                            // The "name" query parameter becomes the tracked notification type,
                            // e.g. "price drop" becomes "PRICE_DROP". A missing name is tracked as
                            // "UNKNOWN".
                            String name = Constants.getQueryParam(url, "name");
                            if (name == null) {
                                name = "Unknown";
                            }
                            if (name != null) {
                                AnalyticsTracker.trackEvent(this, "push",buildTrackingParams(name));
                            }
                            showSimpleNotification(notification.title, notification.alert, notification.data.url, notification.data.action);
                        }
                    } else {
                        showSimpleNotification(notification.title, notification.alert, notification.data.url, notification.data.action);
                    }
                }
            }
            catch (Exception e) {
                Logger.log(Logger.LogLevel.LOG_ERROR, "Exception", e.toString());
            }
        }

        GcmBroadcastReceiver.finishWithWakeLock(intent);
    }

    /**
     * Non-empty title and alert inside data override the top-level ones, and an empty title falls
     * back to the app name. A null notification, or one without data, passes through unchanged.
     */
    private Notification applyNotificationDefaults(Notification notification) {
        if (notification != null && notification.data != null) {

            if (!TextUtils.isEmpty(notification.data.title)) {
                notification.title = notification.data.title;
            }
            if (!TextUtils.isEmpty(notification.data.alert)) {
                notification.alert = notification.data.alert;
            }

            if (TextUtils.isEmpty(notification.title)) {
                notification.title = getApplicationContext().getResources().getString(R.string.app_name);
            }
        }
        return notification;
    }

    /**
     * Marks the source as push and sets the logged-in state from whether a username is known.
     */
    private HashMap<String, String> buildTrackingParams(String provider) {
        TrackingParams.TrackingParamsBuilder trackParamsBuilder = new TrackingParams.TrackingParamsBuilder();
        trackParamsBuilder.setParamFields(TablicaApplication.getParamFieldsController());
        trackParamsBuilder.setLoggedIn(UserNameManager.getUsername() != null);
        trackParamsBuilder.setSource(AdTracker.Push.toString());
        trackParamsBuilder.setNotificationType(toTrackingKey(provider));
        return trackParamsBuilder.build();
    }

    /**
     * Every space becomes an underscore and the result is upper-cased, e.g. "new message" becomes
     * "NEW_MESSAGE".
     */
    private String toTrackingKey(String name) {
        return name.replaceAll(" ", "_").toUpperCase();
    }

    /**
     * True only when MyConversationActivity is running and its current conversation id equals
     * headerId, ignoring case. A null headerId never counts as open.
     */
    private boolean isChatOpen(Context context, String headerId) {
        return headerId != null
            && ActivityUtils.isActivityRunning(context, MyConversationActivity.class.getName())
            && !TextUtils.isEmpty(MyConversationFragment.getCurrentConversationId())
            && headerId.equalsIgnoreCase(MyConversationFragment.getCurrentConversationId());
    }

    /**
     * Builds the back stack with MainActivity, routed to My OLX, at the base, then the screen for
     * the category. A null category opens the conversation, as "chat" does. Unknown categories
     * open only My OLX. Conversation URLs get "json=1" appended.
     */
    private void showNotification(Notification notification, String title, String content, String messageUrl, String notificationCategory) {
        // Get a notification manager to show the push
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Get an intent to define a task stack which will be inserted into the notification
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

        // Open My OLX as the base of the task stack
        Intent clearMyOlxBadgeIntent = new Intent(getApplicationContext(), MainActivity.class);
        clearMyOlxBadgeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        clearMyOlxBadgeIntent.putExtra("launch_with_splash", false);
        clearMyOlxBadgeIntent.putExtra("ROUTE_NAME", "ROUTE_TO_MY_OLX");
        taskStackBuilder.addNextIntent(clearMyOlxBadgeIntent);

        if (notificationCategory == null) {
            Intent chatIntent = new Intent(getApplicationContext(), MyConversationActivity.class);
            chatIntent.putExtra("conversationUrl", Uri.parse(messageUrl).buildUpon().appendQueryParameter("json", "1").toString());
            chatIntent.putExtra("source", "CHAT_FROM_PUSH_NOTIFICATION");
            taskStackBuilder.addNextIntent(chatIntent);
        } else {
            switch (notificationCategory) {
                case "answers":
                    Intent answersIntent = new Intent(getApplicationContext(), ChatsActivity.class);
                    String url = Uri.parse(messageUrl).buildUpon().appendQueryParameter("json", "1").toString();
                    CampaignInfo.track(getApplicationContext(), DigestEvent.DigestPushClicked, url);
                    taskStackBuilder.addNextIntent(answersIntent);
                    break;
                case "chat":
                    Intent chatIntent = new Intent(getApplicationContext(), MyConversationActivity.class);
                    chatIntent.putExtra("conversationUrl", Uri.parse(messageUrl).buildUpon().appendQueryParameter("json", "1").toString());
                    chatIntent.putExtra("source", "CHAT_FROM_PUSH_NOTIFICATION");
                    taskStackBuilder.addNextIntent(chatIntent);
                    break;
                default:
                    // Do nothing
                    break;
            }
        }


        // FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent so the new extras are used
        // rather than stale ones.
        PendingIntent pendingIntent =
            taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);

        // Play default notification sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Pass Pending intent and other information to android for showing notification.
        // Check if there is an internet connection.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Offline
            NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                    .setSmallIcon(
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            ? R.drawable.ic_logo_white
                            : R.drawable.ic_launcher
                        )
                    )
                    .setContentTitle(TextUtils.isEmpty(title) ? getApplicationContext().getResources().getString(R.string.app_name) : title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentText(content)
                    .setSound(soundUri)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // All three branches post with id 1, so each one replaces the previous notification
            // from this method instead of stacking.
            notificationManager.notify(1, mBuilder.build());
        } else {
            // Online
            if (!TextUtils.isEmpty(notification.data.image_url)) {
                // Has Image
                try {

                    // Reached only when the network is up and image_url is non-empty. Offline
                    // pushes skip the download and use the text style.
                    URL url = new URL(notification.data.image_url);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = Constants.computeInSampleSize(
                        options,
                        Constants.PUSH_IMAGE_WIDTH,
                        Constants.PUSH_IMAGE_HEIGHT
                    );
                    options.inJustDecodeBounds = false;
                    // The image is downloaded synchronously on the worker thread. An IOException
                    // means nothing is posted for this push.
                    Bitmap notificationImage = BitmapFactoryInstrumentation.decodeStream(url.openStream(), null, options);

                    NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(this)
                            .setSmallIcon(
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                    ? R.drawable.ic_logo_white
                                    : R.drawable.ic_launcher
                                )
                            )
                            .setContentTitle(TextUtils.isEmpty(title)
                                ? getApplicationContext().getResources().getString(R.string.app_name)
                                : title)
                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(notificationImage))
                            .setContentText(content)
                            .setSound(soundUri)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

                    notificationManager.notify(1, mBuilder.build());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // No Image
                NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this)
                        .setSmallIcon(
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                ? R.drawable.ic_logo_white
                                : R.drawable.ic_launcher
                            )
                        )
                        .setContentTitle(TextUtils.isEmpty(title) ? getApplicationContext().getResources().getString(R.string.app_name) : title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                        .setContentText(content)
                        .setSound(soundUri)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

                notificationManager.notify(1, mBuilder.build());
            }
        }
    }

    private void showSimpleNotification(String title, String content, String messageUrl, String notificationCategory) {

        // Get a notification manager to show the push
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Get an intent to define a task stack which will be inserted into the notification
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

        // Open My OLX as the base of the task stack
        Intent clearMyOlxBadgeIntent = new Intent(getApplicationContext(), MainActivity.class);
        clearMyOlxBadgeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        clearMyOlxBadgeIntent.putExtra("launch_with_splash", false);
        clearMyOlxBadgeIntent.putExtra("ROUTE_NAME", "ROUTE_TO_MY_OLX");
        // The URL becomes the intent data for MainActivity. With CLEAR_TOP and SINGLE_TOP, an
        // existing instance receives it through onNewIntent instead of being recreated.
        if (messageUrl != null)
            clearMyOlxBadgeIntent.setData(Uri.parse(messageUrl));
        taskStackBuilder.addNextIntent(clearMyOlxBadgeIntent);

        PendingIntent pendingIntent =
            taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);

        // Play default notification sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder =
            new NotificationCompat.Builder(this)
                .setSmallIcon(
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? R.drawable.ic_logo_white
                        : R.drawable.ic_launcher
                    )
                )
                .setContentTitle(TextUtils.isEmpty(title) ? getApplicationContext().getResources().getString(R.string.app_name) : title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentText(content)
                .setSound(soundUri)
                .setAutoCancel(true);

        mBuilder.setContentIntent(pendingIntent);
        // Each simple notification gets a random id, so these stack, unlike the fixed id 1 used in
        // showNotification.
        notificationManager.notify(new Random().nextInt(Integer.MAX_VALUE), mBuilder.build());
    }


    /**
     * Tells listeners for "olx_new_msg_broadcast" which conversation got a message. Nothing is
     * sent when the context is null.
     */
    private void broadcastNewMessage(Context context, String msgId) {
        Intent intent = new Intent("olx_new_msg_broadcast");
        intent.putExtra("new_msg_id", msgId);
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * If the conversation is not on screen, this shows a notification and then, when chat is
     * available, refreshes the unread count from the API on this worker thread. If it is on
     * screen, only a non-null action other than "answers" still gets a notification, and the open
     * conversation is told through a broadcast.
     */
    private void handleUrlNotification(Notification notification) throws Exception {
        if (!isChatOpen(getApplicationContext(), notification.data.headerId)) {
            showNotification(notification, notification.title, notification.alert, notification.data.url, notification.data.action );

            if(ChatManager.canChat()){
                ApiUrls.apiHost = Constants.getApiHost(this);
                CountryConfig.setCountryCode("pk");

                MessageUnreadCountResponse unreadCount = AdsApi.getUnreadCount();
                if (unreadCount != null && !TextUtils.isEmpty(unreadCount.count)) {
                    ChatManager.init(this);
                    // A non-numeric count makes parseInt throw. That lands in the catch in
                    // onHandleIntent after the notification has already been shown.
                    ChatManager.setUnreadCount(Integer.parseInt(unreadCount.count));
                }
            }
        }
        else {
            if (notification.data.action != null && !"answers".equals(notification.data.action)) {
                showNotification(notification, notification.title, notification.alert, notification.data.url, notification.data.action );
            }
            broadcastNewMessage(getApplicationContext(), notification.data.headerId);
        }
    }
}
