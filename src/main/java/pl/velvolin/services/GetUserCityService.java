/*
 * Looks up the user's nearby cities from the current coordinates and reports the outcome with a
 * global broadcast. onHandleIntent creates a GPSTracker, reads its position and asks the ads API
 * for cities. The result goes into the static ApiUrls.userCities, which readers can use after the
 * READY broadcast.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.helpers.Logger;
import pl.velvolin.logic.AdsApi;

import retrofit.RetrofitError;
import retrofit.converter.ConversionException;

public class GetUserCityService extends IntentService {

    GPSTracker gpsTracker;

    public GetUserCityService() {
        super("GetUserCityService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GetUserCityService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log(Logger.LogLevel.LOG_DEBUG, "Server", ">>>onCreate()");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("pl.tablica.GetUserCityService");

        try {
            gpsTracker = new GPSTracker(getBaseContext());

            // check if GPS enabled
            if (gpsTracker.canGetLocation()) {
                // Calling this again registers the listeners a second time and rereads the last
                // known fixes.
                gpsTracker.getLocation();

                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();

                try {
                    // A conversion or Retrofit failure is printed and leaves userCities with its
                    // earlier contents, so the check below can still send READY based on older
                    // data.
                    ApiUrls.userCities = AdsApi.getUserCities(String.valueOf(latitude), String.valueOf(longitude));
                } catch (ConversionException e) {
                    e.printStackTrace();
                } catch (RetrofitError e) {
                    e.printStackTrace();
                }

                // No broadcast is sent when no location is available or the list is empty;
                // listeners then get neither READY nor ERROR.
                if (ApiUrls.userCities != null && ApiUrls.userCities.size() > 0) {
                    broadcastIntent.putExtra("status", "pl.tablica.GetUserCityService.READY");
                    sendBroadcast(broadcastIntent);
                }
            }
            gpsTracker.stopUsingGps();
        } catch (Exception e) {
            // Any other exception, including one from GPSTracker, sends ERROR with its message;
            // stopUsingGps is not reached on this path.
            broadcastIntent.putExtra("status", "pl.tablica.GetUserCityService.ERROR");
            broadcastIntent.putExtra("error", e.getMessage());
            sendBroadcast(broadcastIntent);
        }
    }
}
