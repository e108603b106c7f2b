/*
 * Downloads location definitions from the ads API in the background, stores them for one country,
 * and tells in-app listeners through a local broadcast. Callers go through start, which puts the
 * country into the intent and skips the launch while the service is already running.
 * onHandleIntent copies that country into a field, and fetchLocationDefinitions reads the field
 * when saving. After a successful save, the location version and the current country code are
 * written to preferences. The "location_received" broadcast goes out for any response that has
 * regions, whether or not the save succeeded.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import pl.velvolin.config.CountryConfig;
import pl.velvolin.location.LocationStore;
import pl.velvolin.data.net.responses.LocationDefinitionsResponse;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.ServiceUtils;
import pl.velvolin.helpers.Logger;
import pl.velvolin.logic.AdsApi;

public class FetchLocationDefinationService extends IntentService {

    /**
     * Set from each handled intent and read later by fetchLocationDefinitions; it is empty until
     * the first intent arrives.
     */
    private String country = "";
    private LocationStore locationStore;

    public FetchLocationDefinationService() {
        super(FetchLocationDefinationService.class.getSimpleName());
    }

    public FetchLocationDefinationService(String name) {
        super(name);
    }

    /**
     * Because of the running check, a call made while a fetch is in progress is dropped together
     * with its country value; it is not queued.
     */
    public static void start(Context context, String country){
        if (!ServiceUtils.isServiceRunning(context, FetchLocationDefinationService.class)) {
            Intent intent = new Intent(context, FetchLocationDefinationService.class);
            intent.putExtra("country", country);
            context.startService(intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            country = intent.getStringExtra("country");
            // A null or empty country ends the request with no network call.
            if(!TextUtils.isEmpty(country)){
                if(locationStore!=null){
                    locationStore = new LocationStore(getApplicationContext());
                }
                // fetching data
                fetchLocationDefinitions();
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Any exception from the API call is logged and leaves response null, so nothing is cleared,
     * saved or broadcast.
     */
    public void fetchLocationDefinitions(){
        LocationDefinitionsResponse response = null;
        try{
            LocationDefinitionsResponse data = AdsApi.getLocationDefinitions();
            response = data;
        } catch (Exception ex){
            Logger.logMessage(ex.getMessage());
        }
        if(response!=null && response.regions!=null){
            LocationStore locationStore = new LocationStore(getApplicationContext());
            // The store is cleared before saving, so if saveLocations returns false the old
            // definitions are already gone and the preferences keep their previous version.
            locationStore.clear();
            if(locationStore.saveLocations(response, country)){
                //update location version
                PrefsHelper.putInt(getApplicationContext(), "location_ver", response.version);
                //updated country
                PrefsHelper.putString(getApplicationContext(), "last_country", CountryConfig.getCountryCode());
            }

            // This is sent after every response with non-null regions, so listeners cannot take it
            // as proof that the save succeeded.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("location_received"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
