package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A filter of the ad search: its id, its value, the plain search params it adds and the dynamic
 * params (ranges) it sends. A fixed filter is one the search keeps (category, location).
 */
public abstract class AdFilter {

    public abstract String getId();

    public abstract Object getValue();

    public abstract Map<String, String> getSearchParams();

    public boolean isFixed() {
        return false;
    }

    public List<SearchRequest> getDynamicParams() {
        return new ArrayList<>();
    }
}
