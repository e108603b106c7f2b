/*
 * Keeps two recent-place lists in one SharedPreferences file, one key per list, each stored as a
 * JSON array. Every store reads the whole list, drops older entries with the same id, puts the new
 * place first, trims the list to LIMIT and writes the array back. Each read parses the stored JSON
 * afresh.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * The places the user last chose for searching and for posting, most recent first, kept on the
 * device as JSON; a place chosen again moves to the front.
 */
public class PlaceDeviceStorage {

    private static final String PREFERENCES = "places";
    private static final String SEARCH_PLACES = "last_search_places";
    private static final String POSTING_PLACES = "last_posting_places";
    /**
     * Each list holds at most ten places; storing an eleventh new one drops the oldest.
     */
    private static final int LIMIT = 10;

    private final SharedPreferences preferences;
    private final Gson gson;

    public PlaceDeviceStorage(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public List<PlaceDescription> getLastSearchPlacesSelected() {
        return read(SEARCH_PLACES);
    }

    public List<PlaceDescription> getLastPostingPlacesSelected() {
        return read(POSTING_PLACES);
    }

    public void storeSearchPlaceSelected(PlaceDescription place) {
        store(SEARCH_PLACES, place);
    }

    public void storePostingPlaceSelected(PlaceDescription place) {
        store(POSTING_PLACES, place);
    }

    /**
     * synchronized stops two stores from reading the same list and overwriting each other's
     * addition.
     */
    private synchronized void store(String key, PlaceDescription place) {
        List<PlaceDescription> places = read(key);
        // The loop walks backwards so removing at i doesn't shift entries not yet checked. Only
        // entries with a non-null id equal to the new place's id are removed, so places without an
        // id are never deduplicated.
        for (int i = places.size() - 1; i >= 0; i--) {
            if (places.get(i).getId() != null && places.get(i).getId().equals(place.getId())) {
                places.remove(i);
            }
        }
        // Two traces: with ten entries and the place at index 4, removing it leaves nine and
        // inserting gives ten with nothing trimmed. A new place gives eleven, and the last one is
        // dropped.
        places.add(0, place);
        while (places.size() > LIMIT) {
            places.remove(places.size() - 1);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new list.
        preferences.edit().putString(key, gson.toJson(places)).apply();
    }

    private List<PlaceDescription> read(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<PlaceDescription> places = gson.fromJson(json, new TypeToken<List<PlaceDescription>>() { }.getType());
        // Gson can return null, for example for the JSON literal null. The fallback keeps the
        // result a mutable list, which store needs for its remove and add calls.
        return places != null ? places : new ArrayList<>();
    }
}
