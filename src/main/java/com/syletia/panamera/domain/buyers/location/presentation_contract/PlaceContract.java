/*
 * Declares a narrower variant of the location contract for a place list: the same Presenter trio
 * and list and suggestion methods, plus message display and loadPlaces, but no GPS handling, and
 * finishFlow takes only the chosen location.
 */
package com.syletia.panamera.domain.buyers.location.presentation_contract;

import com.syletia.panamera.domain.buyers.location.entity.LocationVisitable;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.util.List;

public class PlaceContract {

    public interface IView {
        boolean isSelectionForPosting();

        void fillList(List<LocationVisitable> items);

        String getString(int resId);

        String getString(int resId, String link);

        void showMessage(String title, String message, int messageType);

        void hideMessage();

        void showLoading();

        void hideLoading();

        void showList();

        void hideList();

        void finishFlow(UserLocation locationResult);

        void showSuggestions();

        void setDelay(int delay);

        void fillSuggestions(List<SuggestionItem> suggestionItemList, String query);

        boolean isShowingSuggestions();

        void changeSuggestionsUserInput(String query);

        /**
         * Unlike the LocationContract version, this takes only an id and a name, with no type
         * argument.
         */
        void showLocations(long id, String name);

        String getQuery();

        void setLocationOrigin();

        String getOriginSource();

        void loadPlaces();
    }

    public interface Presenter {
        void processItem(LocationVisitable item);

        void processQuery(String query);

        void onKeyStrokeDelayFinished();
    }
}
