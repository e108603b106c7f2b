/*
 * Holds the mutable state of one search results listing between page loads: the ordered widget
 * list, the paging cursor and next-page provider, scroll and tracking positions, and header data
 * such as top categories and the sub-header. Methods that change the widget list are synchronized
 * on the instance and keep placement rules for widgets at the top of the list. The methods that
 * empty or trim the list also reset the cursor and the loaded flag. Plain fields such as the
 * cursor and the positions are read and written without synchronization.
 */
package com.syletia.panamera.domain.buyers.listings.common;

import com.syletia.panamera.domain.buyers.common.entity.ListingSubHeaderWidget;
import com.syletia.panamera.domain.buyers.common.entity.SuggestedTermWidget;
import com.syletia.panamera.domain.buyers.common.entity.TopCategories;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.repository.INextPageCursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import olx.com.delorean.domain.tracking.BrowseMode;

public class SearchExperienceContext {

    //Inspection
    private List<SearchExperienceWidget> inspectionWidgetData;
    /**
     * Paging token; set to null by removeAllButTopWidget, removeAllSpecificWidgets and
     * removeAllWidgets.
     */
    private String cursor;
    /**
     * Becomes true in addSearchExperienceWidgets, even for an empty collection, and false again in
     * each of the three removal methods.
     */
    private boolean loadedContent = false;
    private INextPageCursor nextPageProvider;
    private SearchExperienceFeed.ExtendedLocations extendedLocations;
    /**
     * The three positions start at 0 and change only through their setters.
     */
    private int lastSeenPosition = 0;
    private int scrollingPosition = 0;
    private int lastTrackedPosition = 0;
    private List<QuickFilterSeal> quickFilters;
    private VisualizationMode visualizationMode = VisualizationMode.MASONRY;
    private boolean updatedWithLatestLocation = false;
    /**
     * removeAllWidgets and removeAllButTopWidget swap in a new list rather than clearing this one;
     * outside code receives only copies through getSearchExperienceWidgets.
     */
    private List<SearchExperienceWidget> searchExperienceWidgets = new ArrayList<>();
    private String lastUserId = "";
    private ListingSubHeaderWidget listingSubHeaderWidget;
    private Long resultSetTimestamp;
    private BrowseMode browseMode;
    private SuggestedTermWidget suggestedTermWidget;
    private TopCategories topCategories;
    private String feedVersion;
    private long totalAds;

    /**
     * Starts with an empty offset list, so hasPendingOffsets is false and getAdsInOriginalLocation
     * is 0 until setExtendedLocations replaces it.
     */
    public SearchExperienceContext() {
        this.extendedLocations = new SearchExperienceFeed.ExtendedLocations(new ArrayList<>());
        quickFilters = new ArrayList<>();
        inspectionWidgetData = new ArrayList<>();
    }

    /**
     * Appends in the collection's iteration order after any existing widgets; a null collection
     * makes addAll throw NullPointerException.
     */
    public synchronized <T extends SearchExperienceWidget> void addSearchExperienceWidgets(Collection<T> searchExperienceWidgets) {
        this.loadedContent = true;
        this.searchExperienceWidgets.addAll(searchExperienceWidgets);
    }

    /**
     * Inserts at index 0, shifting every other widget down by one; the loaded flag is left
     * unchanged.
     */
    public synchronized void addTopSearchExperienceWidget(SearchExperienceWidget searchExperienceWidget) {
        this.searchExperienceWidgets.add(0, searchExperienceWidget);
    }

    /**
     * Linear scan that returns true at the first SUGGESTION_LABEL widget and false for an empty
     * list.
     */
    public synchronized boolean containsSuggestionWidget() {
        if (searchExperienceWidgets != null && !searchExperienceWidgets.isEmpty()) {
            for (SearchExperienceWidget searchExperienceWidget : searchExperienceWidgets) {
                if (searchExperienceWidget.getWidgetType() == SearchExperienceWidget.Type.SUGGESTION_LABEL) {
                    return true;
                }
            }
        }
        return false;
    }

    public BrowseMode getBrowseMode() {
        return browseMode;
    }

    public String getCursor() {
        return cursor;
    }

    public SearchExperienceFeed.ExtendedLocations getExtendedLocations() {
        return extendedLocations;
    }

    public String getFeedVersion() {
        return feedVersion;
    }

    public List<SearchExperienceWidget> getInspectionWidgetData() {
        return inspectionWidgetData;
    }
    public int getLastSeenPosition() {
        return lastSeenPosition;
    }

    public int getLastTrackedPosition() {
        return lastTrackedPosition;
    }

    public String getLastUserId() {
        return lastUserId;
    }

    public ListingSubHeaderWidget getListingSubHeaderWidget() {
        return listingSubHeaderWidget;
    }

    public INextPageCursor getNextPageProvider() {
        return nextPageProvider;
    }

    public List<QuickFilterSeal> getQuickFilters() {
        return quickFilters;
    }

    public Long getResultSetTimestamp() {
        return resultSetTimestamp;
    }

    public int getScrollingPosition() {
        return scrollingPosition;
    }

    /**
     * Returns a snapshot copy so callers can iterate while other threads change the list.
     */
    public synchronized List<SearchExperienceWidget> getSearchExperienceWidgets() {
        return new ArrayList<>(searchExperienceWidgets);
    }

    public SuggestedTermWidget getSuggestedTermWidget() {
        return suggestedTermWidget;
    }

    public synchronized TopCategories getTopCategories() {
        return topCategories;
    }

    public long getTotalAds() {
        return totalAds;
    }

    public VisualizationMode getVisualizationMode() {
        return visualizationMode;
    }

    /**
     * Reads the size without taking the lock used by the mutating methods.
     */
    public int getWidgetsCount() {
        return searchExperienceWidgets.size();
    }

    public boolean hasLoadedContent() {
        return loadedContent;
    }
    public boolean isUpdatedWithLatestLocation() {
        return updatedWithLatestLocation;
    }

    /**
     * Keeps at most one widget: the first among the first ten whose type is in types. For example
     * [SATISFACTION_SURVEY, CATEGORIES_HEADER, AD] with types [CATEGORIES_HEADER] becomes
     * [CATEGORIES_HEADER]; if no match appears in the first ten, the list ends up empty.
     */
    public synchronized void removeAllButTopWidget(List<SearchExperienceWidget.Type> types) {
        List<SearchExperienceWidget> topListingWidgets = new ArrayList<>();
        // The i < 10 bound means a matching widget at index 10 or later is dropped with the rest.
        for (int i = 0; i < searchExperienceWidgets.size() && i < 10; i++) {

            if (types.contains(searchExperienceWidgets.get(i).getWidgetType())) {
                topListingWidgets.add(searchExperienceWidgets.get(i));
                break;
            }
        }
        this.searchExperienceWidgets = new ArrayList<>();
        this.searchExperienceWidgets.addAll(topListingWidgets);
        this.loadedContent = false;
        this.cursor = null;
    }

    /**
     * Drops every widget of the given type anywhere in the list, then clears cursor,
     * nextPageProvider and loadedContent; removeAllWidgets, by contrast, leaves nextPageProvider
     * in place.
     */
    public synchronized void removeAllSpecificWidgets(SearchExperienceWidget.Type type) {
        // The iterator's remove is used so widgets can be deleted during the scan without a
        // ConcurrentModificationException.
        Iterator<SearchExperienceWidget> it = searchExperienceWidgets.iterator();
        while (it.hasNext()) {
            if (it.next().getWidgetType() == type) {
                it.remove();
            }

        }
        this.cursor = null;
        this.nextPageProvider = null;
        this.loadedContent = false;
    }

    /**
     * Resets only the list, the loaded flag and the cursor; positions, provider and header data
     * stay.
     */
    public synchronized void removeAllWidgets() {
        this.searchExperienceWidgets = new ArrayList<>();
        this.loadedContent = false;
        this.cursor = null;
    }

    /**
     * Removes index 0 only when its type matches; in every other case, including an empty list,
     * nothing changes.
     */
    public synchronized void removeTopWidget(SearchExperienceWidget.Type type) {
        if (!searchExperienceWidgets.isEmpty()) {
            if (searchExperienceWidgets.get(0).getWidgetType() == type) {
                searchExperienceWidgets.remove(0);
            }
        }
    }

    public void setBrowseMode(BrowseMode browseMode) {
        this.browseMode = browseMode;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setExtendedLocations(SearchExperienceFeed.ExtendedLocations extendedLocations) {
        this.extendedLocations = extendedLocations;
    }

    public void setFeedVersion(String feedVersion) {
        this.feedVersion = feedVersion;
    }

    public void setInspectionWidgetData(List<SearchExperienceWidget> inspectionWidgetData) {
        this.inspectionWidgetData = inspectionWidgetData;
    }

    public void setLastSeenPosition(int lastSeenPosition) {
        this.lastSeenPosition = lastSeenPosition;
    }

    public void setLastTrackedPosition(int lastTrackedPosition) {
        this.lastTrackedPosition = lastTrackedPosition;
    }

    public void setLastUserId(String lastUserId) {
        this.lastUserId = lastUserId;
    }

    public void setListingSubHeaderWidget(ListingSubHeaderWidget listingSubHeaderWidget) {
        this.listingSubHeaderWidget = listingSubHeaderWidget;
    }

    public void setNextPageProvider(INextPageCursor nextPageProvider) {
        this.nextPageProvider = nextPageProvider;
    }

    /**
     * Stores the given list as it is, replacing the one created in the constructor.
     */
    public void setQuickFilterData(ArrayList<QuickFilterSeal> quickFilters) {
        this.quickFilters = quickFilters;
    }

    public void setResultSetTimestamp(Long resultSetTimestamp) {
        this.resultSetTimestamp = resultSetTimestamp;
    }

    public void setScrollingPosition(int scrollingPosition) {
        this.scrollingPosition = scrollingPosition;
    }

    public void setSuggestionTermWidget(SuggestedTermWidget suggestedTermWidget) {
        this.suggestedTermWidget = suggestedTermWidget;
    }

    /**
     * Stores the widget and places it in the list. An existing CATEGORIES_HEADER in the first ten
     * slots is replaced in place. Otherwise the widget is inserted at 0, or at 1 when the first
     * widget is a survey or branding widget. Example: [SATISFACTION_SURVEY, AD, AD] becomes
     * [SATISFACTION_SURVEY, top categories, AD, AD].
     */
    public synchronized void setTopCategories(TopCategories topCategories) {
        this.topCategories = topCategories;
        int index = 0;
        if (!searchExperienceWidgets.isEmpty()) {
            for (int i = 0; i < searchExperienceWidgets.size() && i < 10; i++) {
                if (SearchExperienceWidget.Type.CATEGORIES_HEADER.equals(searchExperienceWidgets.get(i).getWidgetType())) {
                    // Replacing rather than inserting keeps the list size the same; the early
                    // return skips the insertion below.
                    searchExperienceWidgets.set(i, topCategories);
                    return;
                }
            }

            // Both checks test element 0, so index ends as 0 or 1; a branding widget sitting
            // behind a survey is not skipped.
            if (SearchExperienceWidget.Type.SATISFACTION_SURVEY.equals(searchExperienceWidgets.get(0).getWidgetType())) {
                index++;
            }

            if (SearchExperienceWidget.Type.AUTOS_BRANDING_WIDGET.equals(searchExperienceWidgets.get(0).getWidgetType())) {
                index++;
            }
        }
        searchExperienceWidgets.add(index, topCategories);
    }

    public void setTotalAds(long totalAds) {
        this.totalAds = totalAds;
    }

    public void setUpdatedWithLatestLocation(boolean updatedWithLatestLocation) {
        this.updatedWithLatestLocation = updatedWithLatestLocation;
    }
    public void setVisualizationMode(VisualizationMode visualizationMode) {
        this.visualizationMode = visualizationMode;
    }
    /**
     * Replaces index 0 only when the new widget has the same type as the current top widget;
     * otherwise it does nothing.
     */
    public synchronized void updateTopWidget(SearchExperienceWidget searchExperienceWidget) {
        if (!this.searchExperienceWidgets.isEmpty()) {
            if (this.searchExperienceWidgets.get(0).getWidgetType().equals(searchExperienceWidget.getWidgetType())) {
                this.searchExperienceWidgets.set(0, searchExperienceWidget);
            }
        }
    }
}
