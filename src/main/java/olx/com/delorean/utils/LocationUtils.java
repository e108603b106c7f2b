/*
 * Answers whether the app can read the device's position and turns coordinates into android
 * Location objects. The permission check accepts either fine or coarse access, and
 * getLocationStatus needs both a switched-on provider and a granted permission. getCurrentLocation
 * reads the last coordinates stored in AppPreferences and passes them through latLngToLocation.
 */
package olx.com.delorean.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import olx.com.delorean.helpers.AppPreferences;

/** Whether the device can tell the app where it is, and coordinates turned into a Location. */
public class LocationUtils {

    public static boolean hasLocationPermission(Context context) {
        // Either permission is enough, so a coarse-only grant still answers true.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts here; a null manager answers false.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough, so a device with only network
        // location on answers true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Tracked as gps_on_off. */
    public static boolean getGpsStatus(Context context) {
        return isGpsEnabled(context);
    }

    /** Whether the location can be read now: it is switched on and the app may read it. */
    public static boolean getLocationStatus(Context context) {
        return isLocationEnabled(context) && hasLocationPermission(context);
    }

    public static Location latLngToLocation(LatLng latLng) {
        // Only latitude and longitude are set; the location carries no time, accuracy or altitude.
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * Builds a location from the last stored coordinates
     * */
    public static Location getCurrentLocation() {
        // latLngToLocation reads latLng's fields, so a null from AppPreferences would throw
        // NullPointerException.
        return LocationUtils.latLngToLocation(AppPreferences.getLastLocationLatLng());
    }

    public static Location addressToLocation(Address UserAddress) {
        Location location = new Location("");
        location.setLatitude(UserAddress.getLatitude());
        location.setLongitude(UserAddress.getLongitude());
        return location;
    }
}
