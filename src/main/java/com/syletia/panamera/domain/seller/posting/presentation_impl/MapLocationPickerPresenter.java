/*
 * Drives the map picker. It fetches the device location, names a pinned coordinate through the
 * location providers, and on confirmation checks the place, stores it for posting and returns it
 * to the view as JSON. originSource picks the tracking helper, countryCode is the market's country
 * that the picked place is compared with, and currentLocation holds the last device fix. Until
 * setOriginSource is called, every tracking call is skipped. onDestroy disposes both location use
 * cases.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.google.gson.Gson;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.LocationData;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.LocationService;
import com.syletia.panamera.domain.seller.posting.presentation_contract.MapsLocationPickerContract;

import java.util.Map;

import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;
import olx.com.delorean.domain.tracking.entity.ServiceTypeForLocationTracking;

/**
 * The map picker: finds the device's place, names the place under the pin and hands the place
 * chosen back as a user location (JSON), kept as the last posting place.
 */
public class MapLocationPickerPresenter extends BasePresenter<MapsLocationPickerContract.IView> {

    private final GetLocationUseCase getLocationUseCase;
    private final GetLocationNameFromLocationProviders getLocationNameFromLocationProviders;
    private final PlaceStoreSelectUseCase placeStoreSelectUseCase;
    private final Gson gson;
    /**
     * Tracking helpers keyed by origin source; an origin with no entry gets no tracking.
     */
    private final Map<String, MapLocationPickerTrackingHelper> trackingHelpers;

    private String originSource;
    /**
     * While null, nextButtonClicked skips the other-country check.
     */
    private String countryCode;
    private Location currentLocation;

    public MapLocationPickerPresenter(GetLocationUseCase getLocationUseCase,
                                      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
                                      PlaceStoreSelectUseCase placeStoreSelectUseCase, Gson gson,
                                      Map<String, MapLocationPickerTrackingHelper> trackingHelpers) {
        this.getLocationUseCase = getLocationUseCase;
        this.getLocationNameFromLocationProviders = getLocationNameFromLocationProviders;
        this.placeStoreSelectUseCase = placeStoreSelectUseCase;
        this.gson = gson;
        this.trackingHelpers = trackingHelpers;
    }

    /**
     * Returns null when the origin source or the map is unset, or the map has no entry for the
     * origin, which is why each caller checks for null first.
     */
    private MapLocationPickerTrackingHelper tracking() {
        return originSource != null && trackingHelpers != null ? trackingHelpers.get(originSource) : null;
    }

    public void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void screenLaunched() {
        if (tracking() != null) {
            tracking().onMapPickerScreenLaunched();
        }
    }

    public void fetchCurrentLocation() {
        // Only onNext is overridden; the other callbacks keep UseCaseObserver's own behaviour.
        getLocationUseCase.execute(new UseCaseObserver<Location>() {
            @Override
            public void onNext(Location location) {
                // Stored even when no view is attached, so getCurrentLocation still returns the
                // latest fix.
                currentLocation = location;
                if (view != null) {
                    view.updateCurrentLocation(location);
                }
            }
        }, GetLocationUseCase.Params.with(true));
    }

    public void fetchLocationForSearchView(double latitude, double longitude) {
        // The coordinate is always resolved with a GeoCoder service; a failure shows the geocoder
        // error instead of place details.
        getLocationNameFromLocationProviders.execute(new UseCaseObserver<LocationData>() {
            @Override
            public void onNext(LocationData data) {
                if (view != null) {
                    view.setLocationInfo(data.getname(), data.getLatLong(), data.fetchCountryCode(),
                            data.fetchLocationSource(), data.fetchCityName());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showGeoCoderException();
                }
            }
        }, new GetLocationNameFromLocationProviders.Param(latitude, longitude, new LocationService.GeoCoder()));
    }

    /**
     * A place outside the market's country, or without a name, is refused; the one taken is kept
     * as the last posting place and handed back.
     */
    public void nextButtonClicked(String name, double latitude, double longitude, String source,
                                  LocationService locationService, boolean isLocal, String countryName,
                                  String errorMessage, String placeCountryCode) {
        // A place counts as foreign only when both codes are known and differ ignoring case. "in"
        // against "IN" passes, "PK" against "IN" is refused, and a null or empty place code never
        // triggers the check.
        boolean otherCountry = placeCountryCode != null && !placeCountryCode.isEmpty() && countryCode != null
                && !placeCountryCode.equalsIgnoreCase(countryCode);
        if (name == null || name.isEmpty() || otherCountry) {
            if (tracking() != null) {
                // A null country name is tracked as an empty string.
                tracking().onLocationError(countryName != null ? countryName : "", errorMessage);
            }
            // view is used without a null check here, unlike the async callbacks, so this method
            // must be called while a view is attached.
            view.showPlaceNotFoundErrorDialog();
            return;
        }
        if (tracking() != null) {
            // The position sent is always 0. A PlacesAPI service is tracked as a map search, and
            // any other service as a map change.
            tracking().onLocationSelected(0, locationService instanceof LocationService.PlacesAPI
                    ? new ServiceTypeForLocationTracking.MapsSearch("map_search")
                    : new ServiceTypeForLocationTracking.MapChange("map_change"));
        }
        // The name fills both text slots of the description, and the first argument is null.
        PlaceDescription place = new PlaceDescription(null, name, latitude, longitude, name);
        // Stores the place for posting through an empty observer, so the result is not waited for
        // and errors are not handled here.
        placeStoreSelectUseCase.execute(new UseCaseObserver<>(), PlaceStoreSelectUseCase.Params.forPosting(place));
        UserLocation userLocation = new UserLocation(new Location(latitude, longitude), place, isLocal);
        // The JSON of the user location, with the coordinates, place and isLocal flag, is what the
        // view hands back as its result.
        view.createResultIntentAndFinish(gson.toJson(userLocation));
    }

    @Override
    public void onDestroy() {
        // Disposing both use cases ends any lookups still pending.
        getLocationUseCase.dispose();
        getLocationNameFromLocationProviders.dispose();
        super.onDestroy();
    }
}
