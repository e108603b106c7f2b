/*
 * Wraps each PlaceClient call and maps its answer to domain types. Tree and path answers go
 * through PlaceMapper; the suggestions answer goes through PlaceSuggestionMapper after its data
 * field is taken out. Nothing is cached here, and errors from the client pass through map to the
 * subscriber unchanged.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper;
import olx.com.delorean.data.net.PlaceClient;

/** The market's places from the locations service, mapped to the domain's trees and descriptions. */
public class PlaceNetwork {

    private final PlaceMapper placeMapper;
    private final PlaceSuggestionMapper placeSuggestionMapper;
    private final PlaceClient placeClient;

    public PlaceNetwork(PlaceMapper placeMapper, PlaceSuggestionMapper placeSuggestionMapper, PlaceClient placeClient) {
        this.placeMapper = placeMapper;
        this.placeSuggestionMapper = placeSuggestionMapper;
        this.placeClient = placeClient;
    }

    public Observable<PlaceTree> getTree() {
        return placeClient.getTree().map(placeMapper::map);
    }

    public Observable<PlaceTree> getTree(long id) {
        return placeClient.getTree(id).map(placeMapper::map);
    }

    /**
     * Both path lookups, by id and by coordinates, use the tree mapper, so a path is also returned
     * as a PlaceTree.
     */
    public Observable<PlaceTree> getPath(long id) {
        return placeClient.getPath(id).map(placeMapper::map);
    }

    public Observable<PlaceTree> getPath(double lat, double lon) {
        return placeClient.getPath(lat, lon).map(placeMapper::map);
    }

    public Observable<List<PlaceDescription>> getSuggestions(String userInput) {
        // The response wrapper is dropped here; only its data field reaches the suggestion mapper.
        return placeClient.getSuggestions(userInput).map(response -> placeSuggestionMapper.map(response.getData()));
    }
}
