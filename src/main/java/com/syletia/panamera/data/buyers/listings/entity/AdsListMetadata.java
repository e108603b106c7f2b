/*
 * Holds paging and lookup data for an ads list: a cursor, totals, links, the applied filters and
 * users keyed by id. It only exposes getters, and none of its own code assigns any field.
 */
package com.syletia.panamera.data.buyers.listings.entity;

import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.Map;

public class AdsListMetadata {

    private String cursor;

    private long total;

    private Map<String, String> links;
    private Map<String, User> users;
    private int unfilteredTotal;
    private MyAdsFilter filters;

    public String getCursor() {
        return cursor;
    }

    public MyAdsFilter getFilters() {
        return filters;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public long getTotal() {
        return total;
    }

    public int getUnfilteredTotal() {
        return unfilteredTotal;
    }

    /**
     * Returns null both when the users map is absent and when the id has no entry, so callers
     * cannot tell those cases apart.
     */
    public User getUser(String userId) {
        if (users == null) {
            return null;
        } else {
            return users.get(userId);
        }
    }
}
