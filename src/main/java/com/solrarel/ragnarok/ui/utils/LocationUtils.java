/*
 * Converts map coordinates and geocoder addresses into android Location objects. It also reads the
 * last stored location from LocationPrefs and returns it as a Location.
 */
package com.solrarel.ragnarok.ui.utils;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class LocationUtils {
    public static Location toLocation(LatLng latLng) {
        // The provider name is empty and only latitude and longitude are set, so time, accuracy
        // and the other fields keep their defaults.
        final Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    public static Location currentLocation() {
        // Reads getLastLocation once per coordinate; passing the values through a LatLng clamps
        // latitude to -90..90 and wraps longitude into -180..180.
        return toLocation(new LatLng(
                LocationPrefs.getLastLocation().getLatitude(),
                LocationPrefs.getLastLocation().getLongitude()));
    }

    public static Location fromAddress(Address address) {
        final Location location = new Location("");
        location.setLatitude(address.getLatitude());
        location.setLongitude(address.getLongitude());
        return location;
    }
}
