/*
 * Holds the metadata of a feed page: totals, cursor and next-page URLs, applied sorting and
 * filters, sections, and users keyed by id. It also holds the corrected, original and suggested
 * terms, with flags saying which result groups and hints to show. Gson maps fields from JSON,
 * using the @SerializedName key where one is given and the field name otherwise. Most getters
 * return a field as read. Those that derive a value guard nulls, so an absent map, sorting or
 * total gives null or 0 instead of throwing.
 */
package com.syletia.panamera.domain.buyers.filter.entity;

import com.google.gson.annotations.SerializedName;
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRFilter;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.KeepNamingFormat;

public class FeedMetadata {
    private SortingTypeApplied appliedSorting;
    private String feedVersion;
    /**
     * Boxed so that an absent total stays null; getTotal turns that into 0.
     */
    private Long totalAds;
    private String cursor;
    private List<FeedSection> sections;
    private Long totalPages;
    /**
     * Keyed by filter name and named to match its JSON key directly. Only the "location" entry is
     * read here, by the three getModifiedLocation methods.
     */
    private Map<String, ModifiedFilter> modified_filters;

    /**
     * Keyed by the id that is passed to getUser.
     */
    private Map<String, User> users;

    @SerializedName(value = "filters")
    private List<PNRFilter> filters;
    @SerializedName(value = "applied_filters")
    private List<FilterFacets> appliedFilters;
    @KeepNamingFormat
    private String defaultLayout;
    @SerializedName(value = "modified_term")
    private String modifiedTerm;
    @SerializedName(value = "original_term")
    private String originalTerm;
    @SerializedName(value = "original_label")
    private String originalLabel;
    @SerializedName(value = "show_original_items")
    private boolean showOriginalItems;
    @SerializedName(value = "suggested_term")
    private String suggestedTerm;
    @SerializedName(value = "suggested_label")
    private String suggestedLabel;
    @SerializedName(value = "show_suggested_items")
    private boolean showSuggestedItems;
    @SerializedName(value = "hint")
    private String hintLabel;
    @SerializedName(value = "show_hint")
    private boolean showHint;

    /**
     * Primitive, so an absent key leaves 0 here (and false in the show flags) rather than null.
     */
    @SerializedName(value = "total_suggested_ads")
    private long totalSuggestedAds;
    @SerializedName(value = "total_suggested_pages")
    private int totalSuggestedPages;

    private String nextPageUrl;
    @SerializedName(value = "suggested_next_page_url")
    private String suggestedNextPageUrl;
    @SerializedName(value = "suggested_sections")
    private List<FeedSection> suggestedSections;

    @KeepNamingFormat
    private String locationName;

    private Long adsOnPage;

    /**
     * Returns null when the map is missing or lacks the key; a key mapped to null also gives null.
     */
    private ModifiedFilter getModifiedFilter(String filterName) {
        if (modified_filters != null && modified_filters.containsKey(filterName)) {
            return modified_filters.get(filterName);
        }
        return null;
    }

    public List<FilterFacets> getAppliedFilters() {
        return appliedFilters;
    }

    public SortingTypeApplied getAppliedSorting() {
        return appliedSorting;
    }

    public String getAppliedSortingKey() {
        // Null-safe: with no applied sorting there is no key.
        if (appliedSorting == null) return null;
        return appliedSorting.getKey();
    }

    public String getCursor() {
        return cursor;
    }

    public String getDefaultLayout() {
        return defaultLayout;
    }

    public String getFeedVersion() {
        return feedVersion;
    }

    public List<PNRFilter> getFilters() {
        return filters;
    }

    public String getHintLabel() {
        return hintLabel;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Reads entry 0 of the "location" modified filter, or null when none was sent. The name and
     * type getters below follow the same pattern.
     */
    public Long getModifiedLocationId() {
        ModifiedFilter modifiedFilter = getModifiedFilter("location");
        if (modifiedFilter != null) {
            return modifiedFilter.getModifiedFilterId(0);
        }
        return null;
    }

    public String getModifiedLocationName() {
        ModifiedFilter modifiedFilter = getModifiedFilter("location");
        if (modifiedFilter != null) {
            return modifiedFilter.getModifiedFilterName(0);
        }
        return null;
    }

    public String getModifiedLocationType() {
        ModifiedFilter modifiedFilter = getModifiedFilter("location");
        if (modifiedFilter != null) {
            return modifiedFilter.getModifiedFilterType(0);
        }
        return null;
    }

    public String getModifiedTerm() {
        return this.modifiedTerm;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getOriginalLabel() {
        return originalLabel;
    }

    public String getOriginalTerm() {
        return originalTerm;
    }

    public List<FeedSection> getSections() {
        return sections;
    }

    public String getSuggestedLabel() {
        return suggestedLabel;
    }

    public String getSuggestedNextPageUrl() {
        return suggestedNextPageUrl;
    }

    public List<FeedSection> getSuggestedSections() {
        return suggestedSections;
    }

    public String getSuggestedTerm() {
        return suggestedTerm;
    }

    /**
     * A missing total gives 0 instead of a NullPointerException from unboxing.
     */
    public long getTotal() {
        return totalAds == null ? 0 : totalAds;
    }

    public long getTotalSuggestedAds() {
        return totalSuggestedAds;
    }

    public int getTotalSuggestedPages() {
        return totalSuggestedPages;
    }

    /**
     * Null when there is no users map or no entry for listId.
     */
    public User getUser(String listId) {
        return users == null ? null : users.get(listId);
    }

    /**
     * The only setter in the class, letting callers replace the modified term after the object is
     * filled.
     */
    public void setModifiedTerm(String modifiedTerm) {
        this.modifiedTerm = modifiedTerm;
    }

    public boolean shouldShowHint() {
        return this.showHint;
    }

    public boolean shouldShowOriginalItems() {
        return this.showOriginalItems;
    }

    public boolean shouldShowSuggestedItems() {
        return this.showSuggestedItems;
    }
}
