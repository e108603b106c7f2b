/*
 * Declares the contract for a location picker screen. IView covers list and suggestion rendering,
 * loading, GPS and error states, and reports of the query, origin and posting mode. Presenter
 * receives the three inputs the screen passes on: a chosen item, a typed query and the end of a
 * keystroke delay.
 */
package com.syletia.panamera.domain.buyers.location.presentation_contract;

import com.syletia.panamera.domain.buyers.location.entity.LocationVisitable;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.util.List;

public class LocationContract {

    public interface IView {

        String getOriginSource();

        String getQuery();

        boolean isSelectionForPosting();

        void fillList(List<LocationVisitable> items);

        String getString(int resId);

        String getString(int resId, String link);

        void showLoading();

        void hideLoading();

        void showList();

        void hideList();

        void finishFlow(UserLocation locationResult, boolean isCurrentLocation);

        void showSuggestions();

        void setDelay(int delay);

        void fillSuggestions(List<SuggestionItem> suggestionItemList, String query);

        boolean isShowingSuggestions();

        void getLocationWithPermissions();

        void showGPSLocationLoading();

        void dismissGPSLocationLoading();

        void showGPSError();

        void changeSuggestionsUserInput(String query);

        void hideEmpty();

        /**
         * Takes a numeric id, a display name and an int type; this contract gives type no fixed
         * values, so caller and view must agree on them.
         */
        void showLocations(long id, String name, int type);

        boolean shouldShowLocationPicker();

        boolean showExactLocations();

        boolean isActive();

        void updateNearMeItem(LocationVisitable item);

        void updateLocationOrigin(boolean withNearME);

        void showError(String title, String message, int messageType);
    }

    public interface Presenter {
        void processItem(LocationVisitable item);

        void processQuery(String query);

        void onKeyStrokeDelayFinished();
    }
}
