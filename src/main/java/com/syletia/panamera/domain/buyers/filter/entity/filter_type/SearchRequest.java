package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import com.syletia.panamera.domain.buyers.home.search.IApiSearchParam;

/** One dynamic parameter of a search: a field id and its value for the API. */
public class SearchRequest {

    private final String key;
    private final IApiSearchParam param;

    public SearchRequest(String key, IApiSearchParam param) {
        this.key = key;
        this.param = param;
    }
}
