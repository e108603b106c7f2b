/*
 * Starts the push library and reacts to its events. initialize registers a PushEventTracker for
 * receive, open, dismiss, error and token events, then configures and starts Plush. It then
 * registers this service for the same events except errors, and passes the current token to
 * notifyTokenChanged. Token events are logged, reported to tracking and passed to FcmTokenHelper.
 * Push events are reported to tracking, and offline chat messages for a logged-in user go to the
 * chat SDK. trackingService and userSessionRepository are Lazy, so each is resolved at its first
 * getValue.
 */
package olx.com.delorean.gcm;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solrarel.ragnarok.ChatSdk;
import com.norravia.pk.R;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.plush.Plush;
import app.plush.PlushConfig;
import app.plush.error.ErrorReporter;
import app.push.callbacks.ErrorCallback;
import app.push.callbacks.PushDismissCallback;
import app.push.callbacks.PushOpenCallback;
import app.push.callbacks.PushReceiveCallback;
import app.push.callbacks.TokenCallback;
import app.push.events.PushEventTracker;
import app.push.model.PushExtras;

import kotlin.Lazy;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.LogUtils;

public class FcmPushService implements PushService, TokenCallback, PushOpenCallback, PushDismissCallback, PushReceiveCallback {

    private static final String TAG = "e";
    private final Application application;
    private final Lazy<TrackingService> trackingService;
    private final Lazy<UserSessionRepository> userSessionRepository;
    private final LogService logService;
    private final ApplicationSettings applicationSettings;

    public FcmPushService(Application application, Lazy<TrackingService> trackingService,
                          Lazy<UserSessionRepository> userSessionRepository, LogService logService, ApplicationSettings applicationSettings) {
        this.application = application;
        this.trackingService = trackingService;
        this.userSessionRepository = userSessionRepository;
        this.logService = logService;
        this.applicationSettings = applicationSettings;
    }

    /**
     * Callbacks are added to the shared ErrorReporter instance.
     */
    private void registerCallbacks() {
        ErrorReporter callbackRegistry = ErrorReporter.getInstance();
        // Each cast picks the addCallback overload for one callback type, because this class
        // implements several of them.
        callbackRegistry.addCallback((TokenCallback) this);
        callbackRegistry.addCallback((PushOpenCallback) this);
        callbackRegistry.addCallback((PushDismissCallback) this);
        callbackRegistry.addCallback((PushReceiveCallback) this);
    }

    @Override
    public void onTokenUpdated(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token updated:");
    }

    @Override
    public void onTokenRemoved(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token ready:");
    }

    @Override
    public void initialize() {
        ErrorReporter callbackRegistry = ErrorReporter.getInstance();
        // The tracker is registered before Plush.initialize and before this service's own
        // callbacks.
        PushEventTracker pushEventTracker = new PushEventTracker(trackingService, logService);
        callbackRegistry.addCallback((PushReceiveCallback) pushEventTracker);
        callbackRegistry.addCallback((PushOpenCallback) pushEventTracker);
        callbackRegistry.addCallback((PushDismissCallback) pushEventTracker);
        callbackRegistry.addCallback((ErrorCallback) pushEventTracker);
        callbackRegistry.addCallback((TokenCallback) pushEventTracker);
        // Sets the small icon, an accent color taken from the primary color resource,
        // PushNotificationFactory as the builder of notifications, and debug mode following the
        // logging setting.
        PlushConfig pushConfig = new PlushConfig(application);
        pushConfig.setDefaultIcon(R.drawable.ic_notification);
        pushConfig.setAccentColor(ContextCompat.getColor(application, R.color.colorPrimary));
        pushConfig.setPushStyle(new PushNotificationFactory(application));
        pushConfig.setDebug(applicationSettings.isLoggingEnabled());
        // Plush must be initialized before Plush.getInstance() is used below.
        Plush.initialize(pushConfig);
        registerCallbacks();
        // The null template skips logging and tracking, so at start-up the current provider id
        // only goes to FcmTokenHelper to be compared with the stored token.
        notifyTokenChanged(application, Plush.getInstance().getProviderId(), null);
    }

    /**
     * Synchronized on this service, so tokens from different callbacks reach FcmTokenHelper one at
     * a time. A null or empty template skips the log and the tracking call. For example, template
     * "FCM token created:" with token "abc" logs "FCM token created:abc.".
     */
    private synchronized void notifyTokenChanged(Context context, String pushToken, String logMessageTemplate) {
        if (!TextUtils.isEmpty(logMessageTemplate)) {
            logService.log(Log.INFO, TAG, logMessageTemplate + pushToken + ".");
            trackingService.getValue().urbanAirshipRegistration(pushToken);
        }

        FcmTokenHelper.onFcmTokenReceived(context, pushToken);
    }

    @Override
    public void onPushOpened(int id, PushExtras pushExtras) {
        trackingService.getValue().onPushOpen(TrackingHelper.getInstance().getParamsForPush(pushExtras));
    }

    @Override
    public void onTokenCreated(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token created:");
    }

    @Override
    public void onPushDismissed(int notificationId, PushExtras pushExtras) {
        trackingService.getValue().onPushDismissed(TrackingHelper.getInstance().getParamsForPush(pushExtras));
    }

    @Override
    public void onPushReceived(PushExtras pushExtras) {
        LogUtils.logInfo(TAG, "On push received:" + pushExtras.getAlert());
        String actionKey = PushBundleUtils.getActionKey(pushExtras.getPushBundle());

        // Both conditions must hold: the action key is offline_message and a user is logged in.
        if (PushBundleUtils.isOfflineMessage(actionKey) && userSessionRepository.getValue().isUserLogged()) {
            DeloreanApplication.getInstance().getChatService();
            ChatSdk.getINSTANCE().getPushListener().handleMessageType(actionKey);
        }
        // Every received push is tracked with its action key, which is null when the bundle has
        // none.
        trackingService.getValue().onPushReceived(TrackingHelper.getInstance().getParamsForPush(pushExtras), actionKey);
    }
}
