/*
 * Defines the contract between a combined keyword-and-location search screen and the object that
 * drives it, as two nested interfaces with no code of their own. IView lists what the screen must
 * do or report: focus and keyboard control, showing and hiding the suggestion and location lists,
 * GPS loading and error states, and reads of the current input and location. IActions lists the
 * user events and requests that flow the other way.
 */
package com.syletia.panamera.domain.buyers.location.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.helper.OnLocationSuggestionListener;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

import java.util.List;

public class ACSearchContract {

    /**
     * Most members are commands with no result, but several return values directly (isActive,
     * getUserLocation, getLocationInput, getSearchKeywordInput, hasLocationPermissions), so an
     * implementation must be able to answer them at the moment of the call.
     */
    public interface IView {
        void focusSearchInput();

        void focusLocationInput();

        void clearLocationFocus();

        String getCategorySubtitle(String categoryName);

        void updateNearMeItem(LocationSuggestion locationSuggestion);

        boolean showExactLocations();

        UserLocation getUserLocation();

        /**
         * Returns nothing, so any location it obtains has to reach the caller through a separate
         * call rather than a return value.
         */
        void getLocationWithPermissions();

        void applyFiltersAndClose();

        void hideLocationList();

        void showLocationList();

        void initializeLocationList();

        void initializeSuggestionList();

        void hideSuggestionList();

        void showSuggestionList();

        void setUserLocation(UserLocation uLocation);

        void showLocations(List<LocationSuggestion> suggestions);

        void deleteHistorySearch(Suggestion suggestion);

        void dismissGPSLocationLoading();

        void showGPSLocationLoading();

        void showGPSError();

        void autocompleteInput(String type);

        void autocompleteLocation(String uLocation);

        void hideKeywordClearIcon();

        void showKeywordClearIcon();

        void hideLocationClearIcon();

        void showLocationClearIcon();

        boolean isActive();

        void showSuggestions(List<Suggestion> suggestions, String uLocation);

        String getPopularLocationsText();

        String getRecentLocationsText();

        void requestLocation();

        void setLocationOrigin(String uLocation);

        SearchExperienceFilters getSearchExperienceFilters();

        boolean hasLocationPermissions();

        void initializeInputActions();

        String getString(int stringId);

        void showKeyboard();

        String getNearByAutocompleteText();

        String getLocationInput();

        String getSearchKeywordInput();
    }

    /**
     * The two create methods return listener objects instead of handling events themselves, so
     * list rows can be bound to callbacks produced on this side.
     */
    public interface IActions {

        OnLocationSuggestionListener createLocationListener();

        void locationFocusChange(boolean b);

        void afterLocationTextChanged(String s);

        void goBack();

        String getCurrentUserLocationName();

        void performSearchButtonClick();

        OnSuggestionListener createOnHistorySearchListener();

        void afterSearchTextChanged(String s);

        void keywordSearchFocusChange(boolean b);

        void searchByKeyboard();

        void onCategoryCleared();
    }
}
