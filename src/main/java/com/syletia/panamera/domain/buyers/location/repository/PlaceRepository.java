package com.syletia.panamera.domain.buyers.location.repository;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;

import java.util.List;

import io.reactivex.Observable;

/**
 * The places of the market's location tree, and the places the user chose before.
 */
public interface PlaceRepository {

    Observable<PlaceTree> getTree();

    Observable<PlaceTree> getTree(long id);

    Observable<PlaceTree> getPath(long id);

    Observable<PlaceTree> getPath(double lat, double lon, boolean fromGPS);

    Observable<List<PlaceDescription>> getSuggestions(String userInput);

    Observable<List<PlaceDescription>> getPreviouslySearchedPlaces();

    Observable<List<PlaceDescription>> getPreviouslyPostedPlaces();

    Observable<Void> storeSearchPlaceSelected(PlaceDescription placeDescription);

    Observable<Void> storePostingPlaceSelected(PlaceDescription placeDescription);

    /**
     * The places last chosen for searching, most recent first.
     */
    List<PlaceDescription> getPlaces();
}
