/*
 * Fixed search filter under "location_ids" holding a source id and a list of location ids. The
 * constructor fills each from the other: a lone id in the list becomes the source id, and a source
 * id is added to an empty list. The list's text form is sent as the single search param.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationByIdsFilter extends AdFilter {

    public static final String KEY_OPEN_API = "id";
    public static final String KEY = "location_ids";

    private final Long sourceId;

    private final List<Long> locationIds;

    public LocationByIdsFilter(Long sourceId, List<Long> ids) {
        // Both helpers receive the constructor's original arguments, so with sourceId null and ids
        // [7] the source becomes 7 and the list stays [7].
        this.sourceId = loadSourceId(sourceId, ids);
        this.locationIds = loadIds(sourceId, ids);
    }

    /**
     * A null list becomes a new empty list; an empty list is filled in place with a non-null sourceId, so the
     * caller's list changes too.
     */
    private List<Long> loadIds(Long sourceId, List<Long> ids) {
        if (ids == null) {
            ids = new ArrayList<>();
        } else if (ids.isEmpty() && sourceId != null) {
            ids.add(sourceId);
        }
        return ids;
    }

    private Long loadSourceId(Long sourceId, List<Long> ids) {
        if (sourceId == null && ids != null && ids.size() == 1) {
            return ids.get(0);
        } else {
            return sourceId;
        }
    }

    public Long getSourceId() {
        return sourceId;
    }

    @Override
    public String getId() {
        return KEY;
    }

    @Override
    public List<Long> getValue() {
        return locationIds;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public HashMap<String, String> getSearchParams() {
        HashMap<String, String> params = null;
        if (locationIds != null) {
            params = new HashMap<>();
            // The value is the list's toString, so an ArrayList of 5 and 7 is sent as "[5, 7]".
            params.put(KEY, String.valueOf(getValue()));
        }
        return params;
    }
}
