package pl.velvolin.push.urbanairship.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.helpers.Logger;
import pl.velvolin.logic.AdsApi;

/**
 * Registers the device with GCM and passes the token on to the API.
 */
public class GcmRegisterIntentService extends IntentService {

    public GcmRegisterIntentService() {
        super("GcmRegisterIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any failure, including registration, is logged and dropped without a retry.
        try {
            // Get gcm Token and pass it to api
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            ApiUrls.gcmToken = gcm.register("YOUR_GCM_SENDER_ID");
            // Only a token the API accepted is passed to GcmTokenRegistrar. ApiUrls.gcmToken is
            // set even when that call fails.
            if (AdsApi.registerToken(ApiUrls.gcmToken)) {
                GcmTokenRegistrar.register(this, ApiUrls.gcmToken);
            }

        } catch (Exception e) {
            Logger.log(Logger.LogLevel.LOG_ERROR, "GcmRegisterIntentService", "GCM ERROR " + e.getMessage());
        }
    }


}
