/*
 * Reads a one-off device position from the network or GPS provider and exposes its latitude and
 * longitude. The constructor runs getLocation at once, so a tracker holds a reading, or zeros, as
 * soon as it exists. canGetLocation reports whether either provider was enabled during a
 * getLocation call. getLocation registers this object for periodic updates, but the update
 * callbacks are empty, so the stored location changes only when getLocation runs again.
 * stopUsingGps removes those registrations.
 */
package pl.velvolin.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import pl.velvolin.helpers.Logger;

public class GPSTracker extends Service implements LocationListener {

    /**
     * Used to look up the LocationManager; it must be set before the constructor calls
     * getLocation.
     */
    private final Context context;

    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    boolean canGetLocation = false;

    Location location;
    /**
     * Both stay 0 when no provider has a last known fix, so a 0,0 reading cannot be told apart by
     * value alone; check the returned Location instead.
     */
    double latitude=0;
    double longitude=0;

    protected LocationManager locationManager;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * The network provider is tried first, and GPS is asked only when the network is disabled or
     * gave no last known fix. Example: network enabled with a cached fix means GPS is never
     * registered. Returns null when neither provider is enabled or neither has a cached fix. Any
     * exception is printed and the current field value is returned.
     */
    public Location getLocation() {


        try {
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, canGetLocation keeps its earlier value; once set to true it
            // is never reset here.
            if (!gpsEnabled && !networkEnabled) {

            } else {
                this.canGetLocation = true;


                    if (networkEnabled) {
                        // Updates are requested at most every 600000 ms (ten minutes) or 200
                        // metres moved; these values only affect the callbacks below.
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                600000,
                                200, this);
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }

                Logger.log(Logger.LogLevel.LOG_INFO, "Location network", latitude + " " + longitude);


                // Fall back to the GPS provider when the network gave no location
                if (gpsEnabled) {
                    // location is a field, so a fix left over from an earlier call also skips this
                    // GPS step.
                    if (location == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                600000,
                                200, this);
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                }

                Logger.log(Logger.LogLevel.LOG_INFO, "GPS network", latitude + " " + longitude);



            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }



    /**
     * Stop using GPS listener
     * Calling this function will stop using GPS in your app
     * */
    public void stopUsingGps(){
        // Removes the update requests that getLocation registered for this listener; does nothing
        // if no LocationManager was obtained.
        if(locationManager != null){
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * Function to get latitude
     * */
    public double getLatitude(){
        // Refreshes the cached value from the stored Location when one exists; otherwise returns
        // the last value, which starts at 0.
        if(location != null){
            latitude = location.getLatitude();
        }

        // return latitude
        return latitude;
    }

    /**
     * Function to get longitude
     * */
    public double getLongitude(){
        if(location != null){
            longitude = location.getLongitude();
        }

        // return longitude
        return longitude;
    }


    /**
     * True once either provider has been found enabled in getLocation.
     */
    public boolean canGetLocation() {
        return this.canGetLocation;
    }







    /**
     * Updates requested in getLocation arrive here and are ignored, so they never refresh
     * location.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
