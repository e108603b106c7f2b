package com.syletia.panamera.data.buyers.location.repository_impl;

import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;

import java.util.HashMap;
import java.util.Map;

/** Place trees already fetched in this run: the levels under a place, and the path of a GPS fix. */
public class PlaceMemCache {

    /** The key of the top level, which has no parent place. */
    static final long ROOT = -1L;

    private final Map<Long, PlaceTree> trees = new HashMap<>();
    private final Map<String, PlaceTree> gpsPaths = new HashMap<>();

    public synchronized PlaceTree getTree(long parentId) {
        return trees.get(parentId);
    }

    public synchronized void putTree(long parentId, PlaceTree tree) {
        trees.put(parentId, tree);
    }

    public synchronized PlaceTree getGpsPath(double lat, double lon) {
        return gpsPaths.get(lat + "," + lon);
    }

    public synchronized void putGpsPath(double lat, double lon, PlaceTree path) {
        gpsPaths.put(lat + "," + lon, path);
    }
}
