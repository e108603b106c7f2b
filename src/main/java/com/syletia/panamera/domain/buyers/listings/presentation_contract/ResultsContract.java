/*
 * Pairs the presenter-side actions (IActions) with the view-side callbacks (IView) of a search
 * results screen. The view forwards user events to IActions: paging, quick-filter clicks and
 * removals, filter and location change requests, and suggestion taps. IActions in turn drives
 * IView to show loading, lists, errors, no results and the screens for login, location, filters
 * and posting. Neither interface fixes an order of calls; implementations decide it.
 */
package com.syletia.panamera.domain.buyers.listings.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.BrowsingLocationInfo;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.SuggestedTermWidget;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.tracking.TrackingInteractions;

public interface ResultsContract {
    interface IActions {

        /**
         * Pairs with hasMorePages, which tells the view whether another page can be requested.
         */
        void loadNextPage();

        boolean shouldOpenNewFilter();

        void updateFavourite(FavouriteActionPayload favouriteActionPayload);

        String listingSource();

        /**
         * Takes an AdWidget, not a concrete ad, so implementations must handle any widget type
         * they are given.
         */
        boolean isUserVerified(AdWidget adItem);

        boolean hasLoadedContent();

        boolean hasMorePages();

        Category getSelectedCategory();

        /**
         * Quick filters are identified by a seal id string on both click and removal.
         */
        void onQuickFilterRemoved(String quickFilterSealId);

        /**
         * Removal tracking takes the filter key and value rather than the seal id used by
         * onQuickFilterRemoved.
         */
        void trackOnQuickFilterRemoved(String filterKey, String filterValue);

        void onQuickFilterClick(String quickFilterSealId);

        void onSearchFiltersChanged();

        void discardResults();

        void requestedFiltersChange();

        void requestedLocationChange();

        void setLocationFilter(UserLocation userLocation);

        void onSuggestionClick(String searchTerm);

        /**
         * Receives the applied filter map together with the key and value of the filter to be
         * deleted.
         */
        void OnFilterClicked(Map<String, Object> appliedFilter, String filterToBeDeleted, String filterValue);

        void setMakeOfferExperimentVariant(String variant);

        void trackOnLocationPermissionDeny();

        void trackQuickFilterPaneScroll();

        /**
         * isSelected is the toggled filter's resulting state, passed on to
         * TrackingService.trackQuickFilterInteraction.
         */
        void trackQuickFilterPaneInteraction(TrackingInteractions.QuickFilterInteraction interaction, boolean isSelected);

        BrowseMode getBrowseMode();

        void trackListingSubHeaderItemClick(String eventLabel, String itemId);

        void setListingSubHeaderEnabled(boolean listingSubHeaderEnabled);

        void trackRealEstateProjectEntryLoad();

        void trackRealEstateProjectFirstTimeCoachMark();

        void setFromSimilarProduct(String ad);

        boolean shouldShowNewListingAdViews();

        boolean shouldShowInspectionTag();

        void applyInspectionFilter(String inspectionStatus);

        boolean isAdInspected(AdWidget adItem);

        /**
         * Returns a boxed Long, so the total can be null.
         */
        Long getTotalAds();

        Map<String, String> getTargetingMap();

        /**
         * Shares its map type with ResultsContextRepository.getFilterParams.
         */
        Map<String, Object> getAppliedFilter();
    }

    interface IView {

        void goToHomeAsync();

        void showLogin();

        void showLocationScreen();

        /**
         * The view receives category name, category id and search text as plain strings.
         */
        void setupResults(String categoryName, String categoryId, String searchText);

        void hideLoading();

        void hideSuggestionTip();

        void newList(SearchExperienceContext searchExperienceContext);

        void removeQuickFilterView();

        /**
         * Switches the layout and redraws the given widgets, and states whether the new mode
         * supports infinite scroll.
         */
        void changeVisualizationMode(VisualizationMode listViewMode, List<SearchExperienceWidget> searchExperienceWidgetList, boolean supportsInfiniteScroll);

        void showFiltersScreen(String screen);

        /**
         * Given the index of the last visible item, so the view can restore its scroll position.
         */
        void updatePosition(int lastVisibleItem);

        void setBrowsingLocationInfo(BrowsingLocationInfo browsingLocationInfo);

        void flushAdsAndUpdateMap(Map<String, String> params);

        /**
         * One method both shows and hides the error, chosen by the flag.
         */
        void showError(boolean show);

        /**
         * Only a flag for whether any items exist is passed; the items themselves arrive through
         * updateList or changeVisualizationMode.
         */
        void setResults(boolean hasItems);

        void showLoading();

        /**
         * Passes the search context along with the widget to place at the top.
         */
        void updateTopWidget(SearchExperienceWidget topWidget, SearchExperienceContext searchController);

        void showSuggestionTip(SuggestedTermWidget suggestedTerm);

        void startPostingFlow();

        /**
         * The flag decides whether the tick is shown enabled.
         */
        void showTick(boolean isEnabled);

        void showFavouritesOk();

        void updateList(List<SearchExperienceWidget> searchExperienceWidgetList, VisualizationMode gridViewMode);

        void showFilterHeaders();

        void showInternetToastMsg();

        void showQuickFilterView(List<QuickFilterSeal> quickFilterSealList);

        /**
         * The only IView method that returns a value, so the presenter queries the view before
         * deciding on the location header.
         */
        boolean shouldShowLocationHeader();

        void showNoResults();
    }
}
