/*
 * Location lookup query that can only be made through its Builder. Builder setters chain by
 * returning the builder, build() copies every builder field into a new LocationQuery, and the
 * query itself offers getters only. Any field never set on the builder stays null, because all six
 * are reference types, including the Double coordinates.
 */
package com.syletia.panamera.domain.buyers.location.entity;

public class LocationQuery {

    private GlobalLocationFilter globalLocationFilter;
    private String searchQuery;
    private String userQuery;
    private String locationMatch;
    private Double latitude;
    private Double longitude;

    public GlobalLocationFilter getGlobalLocationFilter() {
        return globalLocationFilter;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationMatch() {
        return locationMatch;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getUserQuery() {
        return userQuery;
    }

    /**
     * Private, so Builder is the only way to create a query. Values are copied once here, so later
     * changes to the builder do not affect queries already built.
     */
    private LocationQuery(LocationQuery.Builder builder) {
        globalLocationFilter = builder.globalLocationFilter;
        searchQuery = builder.searchQuery;
        userQuery = builder.userQuery;
        locationMatch = builder.locationMatch;
        latitude = builder.latitude;
        longitude = builder.longitude;

    }

    /**
     * One builder can serve several build() calls. Each call snapshots the builder's current
     * fields into a separate query, for example setting latitude again between two builds gives
     * two queries with different latitudes.
     */
    public static final class Builder {

        private GlobalLocationFilter globalLocationFilter;
        private String searchQuery;
        private String userQuery;
        private String locationMatch;
        private Double latitude;
        private Double longitude;

        /**
         * No field is required or validated; building an untouched builder gives a query whose
         * every getter returns null.
         */
        public LocationQuery build() {
            return new LocationQuery(this);
        }

        public Builder globalLocationFilter(GlobalLocationFilter globalLocationFilter) {
            this.globalLocationFilter = globalLocationFilter;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder locationMatch(String locationMatch) {
            this.locationMatch = locationMatch;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder searchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }

        public Builder userQuery(String userQuery) {
            this.userQuery = userQuery;
            return this;
        }
    }
}
