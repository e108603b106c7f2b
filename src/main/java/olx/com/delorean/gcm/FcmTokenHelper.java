/*
 * Decides when the push token must be registered with the backend again. It compares the incoming
 * token and the app version with the values saved in AppPreferences. When they differ, it starts a
 * DeviceTokenRegistrationTask on a new thread. Every non-empty token is given to tracking.
 * refreshFcmToken skips the comparison and always registers a non-empty token.
 */
package olx.com.delorean.gcm;

import android.content.Context;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.plush.Plush;
import app.services.ServiceLocator;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.AppVersionHelper;

public class FcmTokenHelper {

    private static boolean isAppVersionChanged(Context context) {
        // This version is saved by DeviceTokenRegistrationTask after a successful registration.
        int gcmAppVersion = AppPreferences.getGcmAppVersion();
        int appVersion = AppVersionHelper.getAppVersion(context);
        return gcmAppVersion != appVersion;
    }

    public static void refreshFcmToken(Context context) {
        // Reads the current token from the push library rather than from a caller.
        final String token = Plush.getInstance().getProviderId();
        if (!TextUtils.isEmpty(token)) {
            ((TrackingService) ServiceLocator.INSTANCE.getTrackingService().getValue()).setFCMToken(token);
            AppPreferences.setFcmToken(token);
            Thread tokenTaskThread = new Thread(new DeviceTokenRegistrationTask(context, DeloreanApplication.getInstance().getFeatureComponent()));
            tokenTaskThread.start();
        }
    }

    /**
     * Saves the token and returns true only when the new and stored tokens are both non-empty and
     * they differ or the app version changed. For example, stored "A", new "A", saved version 41
     * and current version 42 give true. An empty stored token gives false whatever the new token
     * is.
     */
    private static boolean storeTokenIfChanged(final Context context, String fcmToken) {
        String oldFcmToken = AppPreferences.getFcmToken();
        if (!TextUtils.isEmpty(fcmToken) && !TextUtils.isEmpty(oldFcmToken)) {
            if (!oldFcmToken.equals(fcmToken) || isAppVersionChanged(context)) {
                AppPreferences.setFcmToken(fcmToken);
                return true;
            }
        }
        return false;
    }

    public static void onFcmTokenReceived(final Context context, String fcmToken) {
        boolean tokenChanged = storeTokenIfChanged(context, fcmToken);

        if (tokenChanged) {
            // Registration runs on its own thread, not on the caller's.
            Thread tokenTaskThread = new Thread(new DeviceTokenRegistrationTask(context, DeloreanApplication.getInstance().getFeatureComponent()));
            tokenTaskThread.start();
        }

        if (!TextUtils.isEmpty(fcmToken)) {
            ((TrackingService) ServiceLocator.INSTANCE.getTrackingService().getValue()).setFCMToken(fcmToken);
        }
    }
}
