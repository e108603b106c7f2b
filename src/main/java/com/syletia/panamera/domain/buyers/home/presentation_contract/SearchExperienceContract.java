/*
 * Declares the two-sided contract of the search-experience home: IView lists what the driving side
 * may ask the screen to show, navigate to or report (loading, results, errors, carousel, surveys,
 * permissions), and IActions lists what the screen may ask the driving side to do, from loading
 * pages and categories to favourites, location and notification changes. Neither interface holds
 * state or enforces an order of calls, so implementations decide both.
 */
package com.syletia.panamera.domain.buyers.home.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Category;

public interface SearchExperienceContract {

    interface IView {

        void clearCarousel();

        void showLoading();

        void hideLoading();

        void showNoResults();

        void showResults();

        void newList(SearchExperienceContext context);

        void updateList(List<SearchExperienceWidget> widgets, VisualizationMode mode);

        void updateTopCategories(SearchExperienceWidget widget);

        void updateCarousel();

        void showLocationScreen();

        void showCategorySelection(Category category);

        void showLogin();

        void showSatisfactorySurvey(String surveyName);

        void showFavouritesOk();

        void changeSatisfactionSurveyVisibility(boolean visibility);

        /**
         * removeList lets the caller choose whether the current list is dropped along with the
         * error or kept on screen.
         */
        void showError(boolean removeList);

        void showInternetToastMsg();

        boolean isActive();

        void openNotificationHub();

        void setNotificationHubIcon(boolean hasNewNotification);

        void showLocationPermissionScreen();

        boolean hasLocationPermissions();

        void goToLandingPage();

        /**
         * The cache key is passed in by the caller, and the view returns a list of integers for
         * it; the contract puts no range on them.
         */
        List<Integer> getAdsIntervals(String searchOriginForCache);

        String getAppVersion();

        /**
         * The widget list travels with the mode so the view can rebind the same widgets in the new
         * layout; shouldAnimate chooses whether the switch is animated.
         */
        void changeVisualizationMode(VisualizationMode mode, List<SearchExperienceWidget> widgetList, boolean shouldAnimate);

        /**
         * Flush cache used by Advertising.
         */
        void flushAdvertisingCache();

        void setLocationOrigin(boolean gps);

        void shouldRefereshHome(boolean refreshingHome);

        /**
         * needsRebound is passed along with the new first visible position, so the view decides
         * whether to scroll back after moving.
         */
        void updatePosition(int newFirstVisiblePosition, boolean needsRebound);

        void setupHome(String currentHomeId);

        void startPostingFlow();
    }

    interface IActions {

        void askForLocationPermission();

        void updateSearchParams(CallToActionBundle bundle);

        void takeSurvey();

        void dismissSurvey();

        void updateUserLocation(UserLocation userLocation);

        void requestedLocationChange();

        void loadNextPage();

        /**
         * Paired with loadNextPage, so a caller can check for more results before asking for them.
         */
        boolean hasMorePages();

        /**
         * forcedUserLocation is passed to the refresh together with the restarting flag, so the
         * same call serves both a restart and a normal refresh.
         */
        void updateHome(UserLocation forcedUserLocation, boolean restarting);

        void loadHomeContent(final boolean updateLatestLocation);

        void browseCategory(String categoryId, boolean isSuggestion);

        void requestedCategoryList();

        void loadFirstHomePage();

        void loadTopCategories();

        void init(boolean restarting);

        String getCurrentUserLocationName();

        void resetLatestLocation();

        void loadAutosBanner();

        void notificationHubClicked();

        void notificationCounterUpdated();

        /**
         * add is true for a card of a bundle (its carousel is bound again), false for a card of
         * the list (its row is).
         */
        void updateFavourite(FavouriteActionPayload payload, final boolean add);

        void discardResults();

        void onSearchFiltersChanged();

        boolean isUserVerified(AdWidget adWidget);

        boolean shouldShowInspectionTag();

        boolean isAdInspected(AdWidget adWidget);

        /**
         * Returns a plain boolean, with nothing in the contract saying what is compared to decide
         * it.
         */
        boolean userHasChanged();

        Map<String, String> getTargetingMap();

        void openBuyCarFlow();

        void openSellCarFlow();
    }
}
