package com.syletia.panamera.domain.buyers.location.repository;

import com.syletia.panamera.domain.buyers.location.entity.Location;

import io.reactivex.Observable;

/**
 * The device's position and whether it may be read.
 */
public interface LocationRepository {

    /**
     * The device's position, failing after timeout seconds without one.
     */
    Observable<Location> getLocation(int timeout);

    boolean isGPSEnabled();

    boolean isLocationPermissionGranted();
}
