package com.syletia.panamera.data.buyers.location.repository_impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;

import io.reactivex.Observable;

/**
 * The device's position for the app's use cases: the fused provider's fix, read through the chat
 * SDK's repository of the same name, and whether GPS is on and the fine location permission held.
 */
public class AndroidLocationRepository implements LocationRepository {

    private final Context context;

    private final com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository fusedLocation;

    public AndroidLocationRepository(Context context) {
        this.context = context;
        this.fusedLocation = new com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository(context);
    }

    @Override
    public Observable<Location> getLocation(int timeout) {
        return fusedLocation.getLocation(timeout).toObservable();
    }

    @Override
    public boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
