/*
 * Builds notifications for push payloads. buildNotification routes each payload. Silent pushes and
 * offline chat messages produce nothing. Payloads with a JSON message are parsed into a
 * NotificationMessage, completed with their ad or sender profile fetched through use cases, and
 * passed to the app's NotificationBuilder. Other payloads become a standard notification with
 * custom views and an optional deeplink tap action. The message path returns null at once, because
 * its work finishes later in use-case callbacks.
 */
package olx.com.delorean.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.norravia.pk.R;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.users.common.entity.User;

import app.plush.Plush;
import app.push.model.PushExtras;
import app.services.ServiceLocator;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.utils.notification.NotificationActions;
import olx.com.delorean.utils.notification.NotificationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationFactory extends app.notification.NotificationBuilder {

    /**
     * The launcher icon is used as the large icon and in the custom views' icon slot.
     */
    private final int largeIconResId;
    private final int iconViewId;
    private final int subjectViewId;
    private final int messageViewId;

    public PushNotificationFactory(Context context) {
        super(context);
        // iconResId comes from the base class and sets the small icon.
        iconResId = R.drawable.ic_notification;
        largeIconResId = R.mipmap.ic_launcher;
        iconViewId = R.id.icon;
        subjectViewId = R.id.subject;
        messageViewId = R.id.message;
    }

    @Override
    public Notification buildNotification(PushExtras pushExtras, int notificationId) {

        Bundle pushBundle = pushExtras.getPushBundle();
        String message = PushBundleUtils.getMessage(pushBundle);

        // Order matters: the silent flag is checked first, then the message field. Only payloads
        // with neither get a notification built here.
        if (PushBundleUtils.isSilent(pushBundle)) {
            return null;
        } else if (message != null) {
            String actionKey = PushBundleUtils.getActionKey(pushBundle);
            if (PushBundleUtils.isOfflineMessage(actionKey)) {
                return null;
            } else {
                handleMessage(pushExtras, message);
                return null;
            }
        } else {
            return buildNotification2(pushExtras, notificationId);
        }
    }

    private void handleMessage(PushExtras pushExtras, String message) {
        // The parsed message gets its title and alert from the push extras. An empty or missing ad
        // id takes the profile path; otherwise the ad path is taken.
        NotificationMessage pushMessage = parseMessage(pushExtras, message);
        String adId = pushMessage.getAdId();
        if (TextUtils.isEmpty(adId)) {
            ensureProfile(pushMessage, pushExtras);
        } else {
            ensureAd(pushMessage, adId, pushExtras);
        }
    }

    private void ensureProfile(final NotificationMessage notificationMessage, final PushExtras pushExtras) {
        // The profile is fetched only when the parsed message has none. With a null feature
        // component nothing is fetched and no notification follows. The observer overrides only
        // onNext, and that is where showNotification runs.
        if (notificationMessage.getProfile() == null) {
            String userId = String.valueOf(notificationMessage.getUserId());
            if (DeloreanApplication.getInstance().getFeatureComponent() != null) {
                DeloreanApplication.getInstance().getFeatureComponent().getProfileUseCase().execute(new UseCaseObserver<User>() {

                    @Override
                    public void onNext(User profile) {
                        notificationMessage.setProfile(profile);
                        showNotification(notificationMessage, pushExtras);
                    }
                }, new GetProfileUseCase.Params(userId));
            }
        } else {
            showNotification(notificationMessage, pushExtras);
        }
    }

    private RemoteViews buildRemoteViews(PushExtras pushExtras, int layout) {
        RemoteViews remoteView = new RemoteViews(getContext().getPackageName(), layout);
        // Uses the app name when the push has no title.
        remoteView.setTextViewText(subjectViewId, pushExtras.getTitle() != null ? pushExtras.getTitle() : Plush.getAppName());
        remoteView.setTextViewText(messageViewId, pushExtras.getAlert());
        remoteView.setImageViewResource(iconViewId, largeIconResId);
        return remoteView;
    }

    private PendingIntent buildContentIntent(PushExtras pushExtras) {
        // A tap opens the deeplink as ACTION_VIEW in a new task and clears activities above it.
        // Without a deeplink the content intent is null.
        String deeplink = extractDeeplink(pushExtras);

        PendingIntent contentIntent;

        if (!TextUtils.isEmpty(deeplink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take
            // the new extras instead of creating another.
            contentIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = null;
        }
        return contentIntent;
    }

    private String extractDeeplink(PushExtras pushExtras) {
        String deeplink = "";
        // The main deeplink holds JSON, and the link is one string field of it. Invalid JSON is
        // printed and gives an empty string, the same result as having no deeplink.
        if (pushExtras != null && !TextUtils.isEmpty(pushExtras.getMainDeeplink())) {
            try {
                JSONObject extrasJson = new JSONObject(pushExtras.getMainDeeplink());
                deeplink = extrasJson.optString("^d", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return deeplink;
    }

    private void ensureAd(final NotificationMessage notificationMessage, String adId, final PushExtras pushExtras) {
        // Like ensureProfile, the full ad is fetched only when the message lacks one and the
        // feature component exists.
        if (notificationMessage.getAd() == null) {
            if (DeloreanApplication.getInstance().getFeatureComponent() != null) {
                DeloreanApplication.getInstance().getFeatureComponent().getAdUseCase().execute(
                        adObserver(notificationMessage, pushExtras), GetAdUseCase.Params.forFullAd(adId));
            }
        } else {
            showNotification(notificationMessage, pushExtras);
        }
    }

    private UseCaseObserver<AdItem> adObserver(final NotificationMessage notificationMessage, final PushExtras pushExtras) {
        return new UseCaseObserver<AdItem>() {
            @Override
            public void onNext(AdItem item) {
                notificationMessage.setAd(item);
                showNotification(notificationMessage, pushExtras);
            }

            @Override
            public void onError(Throwable throwable) {
                // The failure is logged as a wrapped exception, and no notification is shown for
                // this push.
                ServiceLocator.INSTANCE.getLogService().logException(new Exception("Error while getting push notification ad", throwable));
            }
        };
    }

    private NotificationMessage parseMessage(PushExtras pushExtras, String messageContent) {
        // The message JSON is mapped with the project's custom Gson. Title and alert are then
        // replaced with the push's own values.
        NotificationMessage message = JsonUtils.getCustomGson().fromJson(messageContent, NotificationMessage.class);
        message.setTitle(pushExtras.getTitle());
        message.setAlert(pushExtras.getAlert());
        return message;
    }

    private void showNotification(NotificationMessage message, PushExtras pushExtras) {
        // Default actions are built only when the message has none, so actions sent in the payload
        // are kept.
        if (NotificationActions.hasNoActions(message)) {
            NotificationActions.buildActions(message);
        }
        NotificationBuilder mNotificationBuilder = new NotificationBuilder(DeloreanApplication.getAppContext(), message, pushExtras);
    }

    private Notification buildNotification2(PushExtras pushExtras, int notificationId) {
        // The channel id comes from the base class.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), getChannelId());
        builder.setAutoCancel(true);
        builder.setSmallIcon(iconResId);
        builder.setLocalOnly(pushExtras.isLocalOnly());
        builder.setPriority(pushExtras.getPriority());
        builder.setCategory(pushExtras.getCategory());
        builder.setVisibility(pushExtras.getVisibility());
        builder.setContentTitle(pushExtras.getTitle());
        builder.setContentText(pushExtras.getAlert());
        builder.setLargeIcon(BitmapFactory.decodeResource(getContext().getResources(), largeIconResId));

        int defaults;
        // With a custom sound, only vibration is left to the defaults, so the default sound cannot
        // override the custom one. Without one, both default sound and default vibration apply.
        if (soundUri != null) {
            builder.setSound(soundUri);
            defaults = Notification.DEFAULT_VIBRATE;
        } else {
            defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        // Custom views are set only when all three view ids are non-zero. The small layout serves
        // the plain, collapsed and heads-up views, and the big layout serves the expanded view.
        if (iconViewId != 0 && subjectViewId != 0 && messageViewId != 0) {
            RemoteViews remoteView = buildRemoteViews(pushExtras, R.layout.notification_layout);
            RemoteViews remoteViewBig = buildRemoteViews(pushExtras, R.layout.notification_layout_big);
            builder.setContent(remoteView);
            builder.setCustomContentView(remoteView);
            builder.setCustomHeadsUpContentView(remoteView);
            builder.setCustomBigContentView(remoteViewBig);
        }
        builder.setContentIntent(buildContentIntent(pushExtras));
        return builder.build();
    }
}
