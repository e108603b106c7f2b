/*
 * Picks, per call, between the memory cache and the network. Root and child trees and GPS paths
 * check PlaceMemCache first; on a miss they fetch from PlaceNetwork and store each emitted tree
 * through doOnNext. Paths by id, non-GPS paths and suggestions always go to the network. Chosen
 * places are read from and written to PlaceDeviceStorage.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * PlaceRepository over the locations service: the levels of the tree are fetched once per run and
 * then served from memory, as is the path of a GPS fix; the places chosen stay on the device.
 */
public class PlaceDataRepository implements PlaceRepository {

    private final PlaceNetwork placeNetwork;
    private final PlaceMemCache placeMemCache;
    private final PlaceDeviceStorage placeDeviceStorage;

    public PlaceDataRepository(PlaceNetwork placeNetwork, PlaceMemCache placeMemCache, PlaceDeviceStorage placeDeviceStorage) {
        this.placeNetwork = placeNetwork;
        this.placeMemCache = placeMemCache;
        this.placeDeviceStorage = placeDeviceStorage;
    }

    @Override
    public Observable<PlaceTree> getTree() {
        // The cache is checked when getTree() is called, not when the result is subscribed. A hit
        // is an immediate Observable of the stored tree.
        PlaceTree cached = placeMemCache.getTree(PlaceMemCache.ROOT);
        if (cached != null) {
            return Observable.just(cached);
        }
        // A tree is cached only as it is emitted, so a failed request stores nothing and the next
        // call tries the network again. Two calls made before the first answer both go to the
        // network.
        return placeNetwork.getTree().doOnNext(tree -> placeMemCache.putTree(PlaceMemCache.ROOT, tree));
    }

    @Override
    public Observable<PlaceTree> getTree(long id) {
        PlaceTree cached = placeMemCache.getTree(id);
        if (cached != null) {
            return Observable.just(cached);
        }
        // Works the same way as the root level, keyed by the parent place id instead of ROOT.
        return placeNetwork.getTree(id).doOnNext(tree -> placeMemCache.putTree(id, tree));
    }

    @Override
    public Observable<PlaceTree> getPath(long id) {
        return placeNetwork.getPath(id);
    }

    @Override
    public Observable<PlaceTree> getPath(double lat, double lon, boolean fromGPS) {
        // A point that did not come from GPS bypasses the cache entirely: it is neither looked up
        // nor stored.
        if (!fromGPS) {
            return placeNetwork.getPath(lat, lon);
        }
        // GPS paths are keyed by the exact coordinates, so a fix that differs by any amount misses
        // the cache.
        PlaceTree cached = placeMemCache.getGpsPath(lat, lon);
        if (cached != null) {
            return Observable.just(cached);
        }
        return placeNetwork.getPath(lat, lon).doOnNext(path -> placeMemCache.putGpsPath(lat, lon, path));
    }

    @Override
    public Observable<List<PlaceDescription>> getSuggestions(String userInput) {
        return placeNetwork.getSuggestions(userInput);
    }

    @Override
    public Observable<List<PlaceDescription>> getPreviouslySearchedPlaces() {
        // fromCallable defers the preferences read until subscription. The list is empty, not
        // null, when nothing was stored.
        return Observable.fromCallable(placeDeviceStorage::getLastSearchPlacesSelected);
    }

    @Override
    public Observable<List<PlaceDescription>> getPreviouslyPostedPlaces() {
        return Observable.fromCallable(placeDeviceStorage::getLastPostingPlacesSelected);
    }

    /** Stores the place at once (callers don't subscribe); the observable only completes. */
    @Override
    public Observable<Void> storeSearchPlaceSelected(PlaceDescription placeDescription) {
        placeDeviceStorage.storeSearchPlaceSelected(placeDescription);
        return Observable.empty();
    }

    @Override
    public Observable<Void> storePostingPlaceSelected(PlaceDescription placeDescription) {
        placeDeviceStorage.storePostingPlaceSelected(placeDescription);
        return Observable.empty();
    }

    @Override
    public List<PlaceDescription> getPlaces() {
        // Reads the search list synchronously on the caller's thread, unlike
        // getPreviouslySearchedPlaces.
        return placeDeviceStorage.getLastSearchPlacesSelected();
    }
}
