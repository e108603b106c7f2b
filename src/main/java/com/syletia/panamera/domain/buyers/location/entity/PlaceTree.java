/*
 * Holds a list of places and a map from "<type>_id" keys to place ids, built from the list or
 * given directly; callers copy the map into their own parameters through addTree, and isEmpty
 * looks only at the map, never at the list.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The places around a point, from the most precise one to the widest. For tracking it keeps one id
 * per place type under "<type>_id" (city_id, state_id ...).
 */
public class PlaceTree {

    private final List<PlaceDescription> places;
    private final Map<String, Object> tree;

    public PlaceTree(List<PlaceDescription> places) {
        this.places = places;
        this.tree = new HashMap<>();
        for (PlaceDescription place : places) {
            if (place.getType() != null) {
                // Places without a type add no key; types are lowercased with Locale.US so keys
                // don't change with the device's language, and a type "City" with id 5 gives
                // "city_id" → 5, which a later place of the same type overwrites.
                tree.put(place.getType().toLowerCase(Locale.US) + "_id", place.getId());
            }
        }
    }

    public PlaceTree(Map<String, Object> tree) {
        this.places = new ArrayList<>();
        this.tree = tree != null ? tree : new HashMap<>();
    }

    public List<PlaceDescription> getPlaces() {
        return places;
    }

    public PlaceDescription getFirst() {
        return places.isEmpty() ? null : places.get(0);
    }

    public PlaceDescription getPlaceDescriptionById(Long id) {
        for (PlaceDescription place : places) {
            if (id.equals(place.getId())) {
                return place;
            }
        }
        return null;
    }

    public Map<String, Object> getTree() {
        return tree;
    }

    public boolean isEmpty() {
        return tree.isEmpty();
    }

    public void addTree(Map<String, Object> params) {
        params.putAll(tree);
    }
}
