/*
 * Represents one search suggestion as a Search of type SUGGESTION, carrying titles, category and
 * subcategory ids, a suggestion type and a default icon from the constructor, while location,
 * search term and user query are attached later through setters. Equality and hashing use only
 * category id, subcategory id and title, and the saved flag drives both isFromHistory and
 * showIcon. The location getters fall back to empty strings and the has-checks to false when no
 * LocationQuery is attached.
 */
package com.syletia.panamera.domain.buyers.home.search;

import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;

import olx.com.delorean.domain.utils.TextUtils;

public class Suggestion implements Search{
    private String searchTerm;
    private String title;
    private String subtitle;
    private String categoryId;
    private String subcategoryId;
    private LocationQuery location;
    private boolean saved;
    private String userQuery;
    private SuggestionType suggestionType;
    private int defaultIconResource;

    /**
     * location, searchTerm and userQuery start as null here and stay so until their setters are
     * called.
     */
    public Suggestion(String title, String subtitle, String categoryId, String subcategoryId, boolean saved,
                      SuggestionType suggestionType, int defaultIconResource) {
        this.title = title;
        this.subtitle = subtitle;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
        this.saved = saved;
        this.suggestionType = suggestionType;
        this.defaultIconResource = defaultIconResource;
    }

    @Override
    public String categoryId() {
        return this.categoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Suggestion.class != o.getClass()) return false;

        Suggestion that = (Suggestion) o;

        // Each field is compared null-safely, so two suggestions titled "Bikes" with null category
        // and subcategory are equal, while the same title under category "84" and under "85" are
        // not.
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null)
            return false;
        if (subcategoryId != null ? !subcategoryId.equals(that.subcategoryId) : that.subcategoryId != null)
            return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public  int getDefaultIcon() {
        return defaultIconResource;
    }

    public LocationQuery getLocationMatch() {
        return location;
    }

    /**
     * Returns "" rather than null when no location is attached, so callers can use the text
     * directly.
     */
    public String getLocationSuggestion() {
        return location != null ? this.location.getLocationMatch() : "";
    }

    public String getLocationTitle() {
        return location != null ? this.location.getSearchQuery() : "";
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public SuggestionType getSuggestionType() {
        return suggestionType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public SearchType getType() {
        return SearchType.SUGGESTION;
    }

    public String getUserQuery() {
        return userQuery;
    }

    /**
     * Both coordinates must be non-null; a location with only a latitude counts as having none.
     */
    public boolean hasLocationCoordinates() {
        return location != null && this.location.getLatitude() != null && this.location.getLongitude() != null;
    }

    /**
     * Requires both the location match and the search query to be non-empty per TextUtils.isEmpty,
     * so one present string alone is not enough.
     */
    public boolean hasLocationSuggestion() {
        return location != null && !TextUtils.isEmpty(this.location.getLocationMatch()) &&
                !TextUtils.isEmpty(this.location.getSearchQuery());
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with null counting as 0, keeping equal suggestions
        // in the same hash bucket.
        int result = categoryId != null ? categoryId.hashCode() : 0;
        result = 31 * result + (subcategoryId != null ? subcategoryId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    /**
     * Reports the saved flag, the same value showIcon returns.
     */
    @Override
    public boolean isFromHistory() {
        return saved;
    }

    public void setLocation(LocationQuery location) {
        this.location = location;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setUserQuery(String userQuery) {
        this.userQuery = userQuery;
    }

    @Override
    public boolean showIcon() {
        return saved;
    }

    @Override
    public String subcategoryId() {
        return this.subcategoryId;
    }

    /**
     * Leaves categoryId, subcategoryId and subtitle null, saved false and defaultIconResource 0,
     * so such a suggestion is never from history and getDefaultIcon returns 0.
     */
    public Suggestion(String title, SuggestionType suggestionType) {
        this.title = title;
        this.suggestionType = suggestionType;


    }
}
