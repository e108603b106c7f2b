/*
 * Fetches the device's advertising ID from Google Play services, passes it to AnalyticsTracker as
 * a property and saves it in preferences. The static enabled flag gates both start and
 * onHandleIntent and is cleared after the first success, so later starts in the same process are
 * skipped. On any failure the flag stays true and the next start tries again.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.tracker.AnalyticsTracker;

public class UpsightAdvertisingIdService extends IntentService {

    /**
     * Static, so it returns to true whenever the process restarts.
     */
    public static boolean enabled = true;

    public UpsightAdvertisingIdService() {
        super("UpsightAdvertisingIdService");
    }

    public static void start(Context context) {
        if (enabled) {
            Intent intent = new Intent(context, UpsightAdvertisingIdService.class);
            context.startService(intent);
        }
    }

    protected static void saveAdId(Context context, String adId) {
        // Null or empty IDs are not saved, which keeps any earlier stored value.
        if (adId != null && !adId.isEmpty()) {
            PrefsHelper.putString(context, "GoogleAdId", adId);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (enabled) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
                String id = adInfo.getId();

                AnalyticsTracker.setProperty(this, "Advertising ID", id);

                // Cleared only after the property is set, so if getting the ID or setting the
                // property throws, enabled stays true.
                enabled = false;
                saveAdId(this, id);
            } catch (IOException | GooglePlayServicesNotAvailableException ignored) {}
            catch (Exception ex) {
            }
        }
    }
}
