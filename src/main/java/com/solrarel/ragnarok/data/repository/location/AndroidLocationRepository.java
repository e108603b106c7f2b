/*
 * Supplies the device location as a Flowable. It first asks the fused provider for the last known
 * location, and requests live high-accuracy updates only if that location is null or the lookup
 * fails. Both paths push into one PublishProcessor, which the caller receives wrapped in a
 * timeout. The update callback removes itself after its first result, and cancelling the stream
 * removes it too. The stream never completes on its own: it ends only by cancellation or by a
 * timeout error when no item arrives within timeoutSeconds.
 */
package com.solrarel.ragnarok.data.repository.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.solrarel.ragnarok.domain.repository.location.LocationRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public class AndroidLocationRepository implements LocationRepository {

    private final FusedLocationProviderClient locationProvider;

    public AndroidLocationRepository(Context context) {
        locationProvider = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * It asks for a 10 000 ms interval and accepts updates as often as every 1 000 ms. Only the
     * first result is used, since the callback unregisters itself.
     */
    private LocationRequest buildLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(1 * 1000);
        return locationRequest;
    }

    private LocationCallback getLocationListener(final PublishProcessor<Location> locationObservable) {
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                android.location.Location location = locationResult.getLastLocation();
                // A result with a null last location emits nothing, but the callback still
                // unregisters, so the stream then waits for the timeout.
                if (location != null) {
                    locationObservable.onNext(new Location(location.getLatitude(), location.getLongitude()));
                }
                // Removal errors are ignored, since cancellation may already have removed this
                // callback.
                try {
                    locationProvider.removeLocationUpdates(this);
                } catch (Throwable ignore) {

                }
            }
        };
    }

    private OnSuccessListener<android.location.Location> getOnLastLocationFoundListener(final PublishProcessor<Location> observable, final LocationCallback locationCallback) {
        return new OnSuccessListener<android.location.Location>() {
            @Override
            public void onSuccess(android.location.Location location) {
                // A null last location, meaning there is no cached fix, falls back to a live
                // update request.
                if (location != null) {
                    observable.onNext(new Location(location.getLatitude(), location.getLongitude()));
                } else {
                    requestLocationUpdate(observable, locationCallback);
                }
            }
        };
    }

    private OnFailureListener getOnLastLocationNotFoundListener(final PublishProcessor<Location> observable, final LocationCallback locationCallback) {
        return new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                requestLocationUpdate(observable, locationCallback);
            }
        };
    }

    private void requestLocationUpdate(PublishProcessor<Location> subject, LocationCallback locationCallback) {
        locationProvider.requestLocationUpdates(buildLocationRequest(), locationCallback, null);
    }

    @Override
    public Flowable<Location> getLocation(int timeoutSeconds) {
        // A PublishProcessor hands items only to current subscribers, so a location delivered
        // before the caller subscribes is lost.
        PublishProcessor<Location> subject = PublishProcessor.create();
        LocationCallback locationCallback = getLocationListener(subject);
        // The timeout sits after doOnCancel, so when it fires it cancels upstream and this removal
        // runs as well.
        Flowable<Location> observable =
                subject.doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        try {
                            locationProvider.removeLocationUpdates(locationCallback);
                        } catch (Throwable ignore) {
                        }
                    }
                }).timeout(timeoutSeconds, TimeUnit.SECONDS);

        // The lookup starts right away, before anyone subscribes to the returned stream.
        locationProvider.getLastLocation()
                .addOnSuccessListener(getOnLastLocationFoundListener(subject, locationCallback))
                .addOnFailureListener(getOnLastLocationNotFoundListener(subject, locationCallback));
        return observable;
    }
}
