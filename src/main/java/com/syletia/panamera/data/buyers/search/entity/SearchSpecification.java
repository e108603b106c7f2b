/*
 * Bundles a search into one Serializable object: its query map and path sit under "search", next
 * to the user id, session id, site code, a fixed "android" platform and a date. There are no
 * getters, so the fields are only read by a serializer that reads fields directly.
 */
package com.syletia.panamera.data.buyers.search.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import olx.com.delorean.domain.utils.DateUtils;

public class SearchSpecification implements Serializable {

    private String platform;
    private String sitecode;
    private String date;
    @SerializedName("userId")
    private String userId;
    @SerializedName("sessionId")
    private String sessionId;
    private SearchDetails search;

    public SearchSpecification(Map<String, Object> query, String userId, String path, String sitecode, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
        search = new SearchDetails(query, path);
        this.platform = "android";
        this.sitecode = sitecode;
        // The date is set when the object is built and formatted by DateUtils.formatDateToBXP, so
        // it records build time, not send time.
        date = DateUtils.formatDateToBXP(new Date());
    }

    /**
     * An inner class that nests the path and query map under the outer object's "search" field.
     */
    private class SearchDetails {

        private String path;
        private Map<String, Object> query;

        public SearchDetails(Map<String, Object> query, String path) {
            this.path = path;
            this.query = query;
        }
    }
}
