package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.usecase.LocationService;

/** The map picker: the place under the pin, named by the location providers. */
public interface MapsLocationPickerContract {

    interface IView {
        void updateCurrentLocation(Location location);

        void setLocationInfo(String name, Location latLong, String countryCode, LocationService locationSource, String countryName);

        void showGeoCoderException();

        void showPlaceNotFoundErrorDialog();

        void createResultIntentAndFinish(String userLocationString);
    }
}
