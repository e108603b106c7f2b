package olx.com.delorean.gcm;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solrarel.ragnarok.p_2;
import com.norravia.pk.R;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.push.events.PushEventTracker;

import kotlin.Lazy;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.tracking.TrackingHelper;
import olx.com.delorean.utils.LogUtils;

/**
 * Sets up the push library, handles token callbacks and tracks push receive, open and dismiss
 * events. The three token callbacks differ only in their log prefix.
 */
public class FcmPushService implements PushService, f.l.d.e.b.a, f.l.d.e.b.d_2 {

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

    private void registerCallbacks() {
        f.l.d.e.a callbackRegistry = f.l.d.e.a.a();
        callbackRegistry.a((f.l.d.e.b.a) this);
        callbackRegistry.a((f.l.d.e.b.d_2) this);
    }

    @Override
    public void b(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token updated:");
    }

    @Override
    public void c(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token ready:");
    }

    @Override
    public void initialize() {
        f.l.d.e.a callbackRegistry = f.l.d.e.a.a();
        PushEventTracker pushEventTracker = new PushEventTracker(trackingService, logService);
        callbackRegistry.a((f.l.d.e.b.e_2) pushEventTracker);
        callbackRegistry.a((f.l.d.e.b.f_2) pushEventTracker);
        callbackRegistry.a((f.l.d.e.b.c) pushEventTracker);
        callbackRegistry.a((f.l.d.e.b.b) pushEventTracker);
        callbackRegistry.a((f.l.d.e.b.a) pushEventTracker);
        f.l.d.b pushConfig = new f.l.d.b(application);
        pushConfig.b(R.drawable.ic_notification);
        pushConfig.a(ContextCompat.getColor(application, R.color.colorPrimary));
        pushConfig.a(new PushNotificationFactory(application));
        pushConfig.a(applicationSettings.isLoggingEnabled());
        f.l.d.a.b(pushConfig);
        registerCallbacks();
        // Handles the current token once at start-up. The null template means nothing is logged or
        // sent to urbanAirshipRegistration.
        notifyTokenChanged(application, f.l.d.a.f().b(), null);
    }

    /**
     * Synchronized, so concurrent token callbacks pass through FcmTokenHelper one at a time.
     */
    private synchronized void notifyTokenChanged(Context context, String pushToken, String logMessageTemplate) {
        // Only an empty template skips logging and registration tracking. The token still reaches
        // FcmTokenHelper either way.
        if (!TextUtils.isEmpty(logMessageTemplate)) {
            logService.log(Log.INFO, TAG, logMessageTemplate + pushToken + ".");
            trackingService.getValue().urbanAirshipRegistration(pushToken);
        }

        FcmTokenHelper.onFcmTokenReceived(context, pushToken);
    }

    @Override
    public void a(int id, f.l.d.k.e_2 pushExtras) {
        trackingService.getValue().onPushOpen(TrackingHelper.getInstance().getParamsForPush(pushExtras));
    }

    @Override
    public void a(Context context, String fcmToken) {
        notifyTokenChanged(context, fcmToken, "FCM token created:");
    }

    @Override
    public void b(int notificationId, f.l.d.k.e_2 pushExtras) {
        trackingService.getValue().onPushDismissed(TrackingHelper.getInstance().getParamsForPush(pushExtras));
    }

    @Override
    public void a(f.l.d.k.e_2 pushExtras) {
        LogUtils.logInfo(TAG, "On push received:" + pushExtras.getAlert());
        String actionKey = PushBundleUtils.getActionKey(pushExtras.getPushBundle());

        // Offline messages are passed on by action key only while a user is logged in.
        // getChatService is called first.
        if (PushBundleUtils.isOfflineMessage(actionKey) && userSessionRepository.getValue().isUserLogged()) {
            DeloreanApplication.getInstance().getChatService();
            p_2.w().p().a(actionKey);
        }
        // Every received push is tracked, offline or not.
        trackingService.getValue().onPushReceived(TrackingHelper.getInstance().getParamsForPush(pushExtras), actionKey);
    }
}
