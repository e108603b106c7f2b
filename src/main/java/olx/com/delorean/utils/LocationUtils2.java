package olx.com.delorean.utils;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import olx.com.delorean.helpers.AppPreferences;

public class LocationUtils2 {

    /**
     * The provider name is empty. Only latitude and longitude are copied.
     */
    public static Location latLngToLocation(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * Builds a location from the last stored coordinates
     * */
    public static Location getCurrentLocation() {
        return LocationUtils2.latLngToLocation(AppPreferences.getLastLocationLatLng());
    }

    /**
     * Same conversion as latLngToLocation, taking coordinates from an Address.
     */
    public static Location addressToLocation(Address UserAddress) {
        Location location = new Location("");
        location.setLatitude(UserAddress.getLatitude());
        location.setLongitude(UserAddress.getLongitude());
        return location;
    }
}
