/*
 * Drives a search screen with a keyword input and a location input, answering each focus change
 * and keystroke with a fresh suggestion request whose result goes to the view only while it is
 * active. Choosing a location, from a near-me row or a place suggestion, stores it on the view and
 * hands focus and the suggestion list back to the keyword input. A search, typed or picked from
 * the suggestions, writes its terms into the view's SearchExperienceFilters, saves a suggestion,
 * and asks the view to apply the filters and close. The view holds the screen's state, including
 * the chosen UserLocation; the presenter keeps only its collaborators and a session id.
 */
package com.syletia.panamera.domain.buyers.location.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.helper.OnLocationSuggestionListener;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;
import com.syletia.panamera.domain.buyers.location.presentation_contract.ACSearchContract;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.buyers.location.usecase.AutocompleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.DeleteSuggestionUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSavedSearchUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.SaveSuggestionUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.interactor.AutocompleteLocationSuggestionUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.Pair;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * The search screen with a keyword and a location input: keyword suggestions (history included)
 * as the user types, location suggestions with a "near me" row, and the search itself, which
 * writes the keyword and the chosen location into the host's filters.
 */
public class ACSearchPresenter extends BasePresenter<ACSearchContract.IView> implements ACSearchContract.IActions {

    private final AutocompleteSuggestionUseCase autocompleteSuggestionUseCase;
    private final DeleteSuggestionUseCase deleteSuggestionUseCase;
    private final SaveSavedSearchUseCase saveSavedSearchUseCase;
    private final SaveSuggestionUseCase saveSuggestionUseCase;
    private final AutocompleteLocationSuggestionUseCase autocompleteLocationSuggestionUseCase;
    private final ABTestService abTestService;
    private final TrackingService trackingService;
    private final CategorizationRepository categorizationRepository;
    private final PlacePathUseCase placePathUseCase;
    private final PlacePathByIdUseCase placePathByIdUseCase;
    private final TrackingContextRepository trackingContextRepository;
    private final GetUserLocationUseCase getUserLocationUseCase;
    private final SelectedMarket selectedMarket;
    private final GetLocationNameFromLocationProviders getLocationNameFromLocationProviders;
    private final ILocationExperiment locationExperiment;
    private final LocationResourcesRepository locationResourcesRepository;
    private final GetLocationUseCase getLocationUseCase;
    private final LogService logService;
    private final ResultsContextRepository resultsContextRepository;

    /**
     * Taken once when the presenter is built, so every keyword suggestion request of this screen
     * carries the same session value.
     */
    private final String session = String.valueOf(System.currentTimeMillis());

    /**
     * Only stores its collaborators; no request runs until start().
     */
    public ACSearchPresenter(AutocompleteSuggestionUseCase autocompleteSuggestionUseCase,
                             DeleteSuggestionUseCase deleteSuggestionUseCase,
                             SaveSavedSearchUseCase saveSavedSearchUseCase,
                             SaveSuggestionUseCase saveSuggestionUseCase,
                             AutocompleteLocationSuggestionUseCase autocompleteLocationSuggestionUseCase,
                             ABTestService abTestService, TrackingService trackingService,
                             CategorizationRepository categorizationRepository, PlacePathUseCase placePathUseCase,
                             PlacePathByIdUseCase placePathByIdUseCase,
                             TrackingContextRepository trackingContextRepository,
                             GetUserLocationUseCase getUserLocationUseCase, SelectedMarket selectedMarket,
                             GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
                             ILocationExperiment locationExperiment,
                             LocationResourcesRepository locationResourcesRepository,
                             GetLocationUseCase getLocationUseCase, LogService logService,
                             ResultsContextRepository resultsContextRepository) {
        this.autocompleteSuggestionUseCase = autocompleteSuggestionUseCase;
        this.deleteSuggestionUseCase = deleteSuggestionUseCase;
        this.saveSavedSearchUseCase = saveSavedSearchUseCase;
        this.saveSuggestionUseCase = saveSuggestionUseCase;
        this.autocompleteLocationSuggestionUseCase = autocompleteLocationSuggestionUseCase;
        this.abTestService = abTestService;
        this.trackingService = trackingService;
        this.categorizationRepository = categorizationRepository;
        this.placePathUseCase = placePathUseCase;
        this.placePathByIdUseCase = placePathByIdUseCase;
        this.trackingContextRepository = trackingContextRepository;
        this.getUserLocationUseCase = getUserLocationUseCase;
        this.selectedMarket = selectedMarket;
        this.getLocationNameFromLocationProviders = getLocationNameFromLocationProviders;
        this.locationExperiment = locationExperiment;
        this.locationResourcesRepository = locationResourcesRepository;
        this.getLocationUseCase = getLocationUseCase;
        this.logService = logService;
        this.resultsContextRepository = resultsContextRepository;
    }

    /**
     * Shows the current keyword and location and the suggestions for the keyword.
     */
    @Override
    public void start() {
        super.start();
        // The lists and input actions are set up before anything is filled in, and the location
        // origin shows the chosen place's name, or "" when none is chosen yet.
        view.initializeSuggestionList();
        view.initializeLocationList();
        view.initializeInputActions();
        view.setLocationOrigin(getCurrentUserLocationName());
        String searchTerms = view.getSearchExperienceFilters().getSearchTerms();
        // Terms already in the host's filters are passed to autocompleteInput only when non-empty;
        // the suggestion request below then uses whatever the keyword input holds.
        if (!TextUtils.isEmpty(searchTerms)) {
            view.autocompleteInput(searchTerms);
        }
        view.focusSearchInput();
        view.showKeyboard();
        loadSuggestions(view.getSearchKeywordInput());
    }

    @Override
    public void stop() {
        // Disposes the keyword, location, GPS and place-path use cases and hides the GPS loading;
        // the view is used here before super.stop() runs.
        autocompleteSuggestionUseCase.dispose();
        autocompleteLocationSuggestionUseCase.dispose();
        getUserLocationUseCase.dispose();
        placePathByIdUseCase.dispose();
        view.dismissGPSLocationLoading();
        super.stop();
    }

    private void loadSuggestions(String searchTerm) {
        // The use case is disposed before each execute, as in loadLocations, and every request
        // carries the same session id.
        autocompleteSuggestionUseCase.dispose();
        autocompleteSuggestionUseCase.execute(new UseCaseObserver<Pair<LocationQuery, List<Suggestion>>>() {
            @Override
            public void onNext(Pair<LocationQuery, List<Suggestion>> result) {
                // Results are dropped once the view is gone or inactive; only the suggestion list
                // of the pair is used, shown with the current location name.
                if (view != null && view.isActive()) {
                    view.showSuggestions(result.second, getCurrentUserLocationName());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the view is not told.
                logService.logException(e);
            }
        }, AutocompleteSuggestionUseCase.Params.forAutocomplete(searchTerm, session));
    }

    /**
     * Empty input lists the market's popular places; typed text, the places matching it. The
     * "near me" row comes first either way.
     */
    private void loadLocations(String searchTerm) {
        boolean empty = TextUtils.isEmpty(searchTerm);
        // The same flag picks the request type here and, inside onNext, whether the popular-places
        // separator is added.
        AutocompleteLocationSuggestionUseCase.Params params = empty
                ? new AutocompleteLocationSuggestionUseCase.Params.Builder(AutocompleteLocationSuggestionUseCase.Params.Type.POPULAR_LOCATIONS).build()
                : new AutocompleteLocationSuggestionUseCase.Params.Builder(AutocompleteLocationSuggestionUseCase.Params.Type.SEARCH_TERM).searchTerm(searchTerm).build();
        autocompleteLocationSuggestionUseCase.dispose();
        autocompleteLocationSuggestionUseCase.execute(new UseCaseObserver<List<LocationSuggestion>>() {
            @Override
            public void onNext(List<LocationSuggestion> suggestions) {
                if (view == null || !view.isActive()) {
                    return;
                }
                // The near-me row always comes first, then the separator only for empty input with
                // results, then the results: empty input with three popular places gives five
                // rows, empty input with none gives the near-me row alone, and typed text with two
                // matches gives three rows.
                List<LocationSuggestion> rows = new ArrayList<>();
                rows.add(new LocationSuggestion(null, view.getNearByAutocompleteText(), null, null, null, null,
                        LocationSuggestion.LocationHolderType.NEAR_ME, null, 0));
                if (empty && !suggestions.isEmpty()) {
                    rows.add(new LocationSuggestion(null, view.getPopularLocationsText(), null, null, null, null,
                            LocationSuggestion.LocationHolderType.SEPARATOR, null, 0));
                }
                rows.addAll(suggestions);
                view.showLocations(rows);
            }

            @Override
            public void onError(Throwable e) {
                logService.logException(e);
            }
        }, params);
    }

    @Override
    public OnLocationSuggestionListener createLocationListener() {
        // Both near-me row types read the device position and both place row types resolve the
        // place by id; separator rows and any other type do nothing when tapped.
        return suggestion -> {
            switch (suggestion.getLocationHolderType()) {
                case NEAR_ME:
                case NEAR_ME_WITH_CURRENT_LOCATION:
                    findNearMe();
                    break;
                case LOCATION:
                case SAVED_LOCATION:
                    findPlace(suggestion);
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * Without the location permission the screen asks for it; it picks the row again once given.
     */
    private void findNearMe() {
        // Without permission it only asks the view to obtain it and returns, so no loading is
        // shown and no request runs.
        if (!view.hasLocationPermissions()) {
            view.getLocationWithPermissions();
            return;
        }
        // The loading indicator is dismissed on success and on error alike; a position found is
        // selected like any other place, while a failure only shows the GPS error.
        view.showGPSLocationLoading();
        getUserLocationUseCase.execute(new UseCaseObserver<UserLocation>() {
            @Override
            public void onNext(UserLocation userLocation) {
                view.dismissGPSLocationLoading();
                selectLocation(userLocation);
            }

            @Override
            public void onError(Throwable e) {
                view.dismissGPSLocationLoading();
                view.showGPSError();
            }
        }, new GetUserLocationUseCase.Params(true, true, null));
    }

    private void findPlace(LocationSuggestion suggestion) {
        // Resolves the suggestion's id into a place path and selects the last place of it as a new
        // UserLocation with nearMe false; an empty path leaves the chosen location unchanged, and
        // errors are only logged.
        placePathByIdUseCase.execute(new UseCaseObserver<PlaceTree>() {
            @Override
            public void onNext(PlaceTree placeTree) {
                List<PlaceDescription> places = placeTree.getPlaces();
                if (!places.isEmpty()) {
                    selectLocation(new UserLocation(places.get(places.size() - 1)));
                }
            }

            @Override
            public void onError(Throwable e) {
                logService.logException(e);
            }
        }, PlacePathByIdUseCase.Params.forId(suggestion.getId()));
    }

    private void selectLocation(UserLocation userLocation) {
        // The location is stored on the view before the suggestions are reloaded, because their
        // rows take the location name from view.getUserLocation() through
        // getCurrentUserLocationName; focus then leaves the location input for the keyword input
        // and its list.
        view.setUserLocation(userLocation);
        view.autocompleteLocation(userLocation.getLocationName());
        view.setLocationOrigin(userLocation.getLocationName());
        view.clearLocationFocus();
        view.focusSearchInput();
        view.showSuggestionList();
        loadSuggestions(view.getSearchKeywordInput());
    }

    @Override
    public void locationFocusChange(boolean b) {
        // Gaining focus shows the list and loads it for the text already in the location input, so
        // an empty input lists popular places at once; losing focus only hides the list.
        if (b) {
            view.showLocationList();
            loadLocations(view.getLocationInput());
        } else {
            view.hideLocationList();
        }
    }

    @Override
    public void afterLocationTextChanged(String s) {
        // The clear icon follows whether the text is empty, and every change, empty included,
        // reloads the location list.
        if (TextUtils.isEmpty(s)) {
            view.hideLocationClearIcon();
        } else {
            view.showLocationClearIcon();
        }
        loadLocations(s);
    }

    @Override
    public void goBack() {
        // Going back does no more than stop(): the use cases are disposed and the GPS loading
        // hidden.
        stop();
    }

    @Override
    public String getCurrentUserLocationName() {
        // Returns "" when no location is chosen on the view, or when the chosen one has no place
        // description.
        UserLocation userLocation = view.getUserLocation();
        return userLocation == null ? "" : userLocation.getLocationName();
    }

    @Override
    public void performSearchButtonClick() {
        search(view.getSearchKeywordInput());
    }

    /**
     * Runs the search for the keyword typed; the keyword joins the history.
     */
    private void search(String keyword) {
        // The filters are changed through the object the view returns, before
        // applyFiltersAndClose. Free-text search is on only for a non-empty keyword: "shoes" sets
        // terms "shoes", free text true and saves an AUTOCOMPLETE suggestion, while "" sets terms
        // "", free text false, saves nothing and still applies the filters.
        SearchExperienceFilters filters = view.getSearchExperienceFilters();
        filters.setSearchTerms(keyword);
        filters.setFreeTextSearch(!TextUtils.isEmpty(keyword));
        if (!TextUtils.isEmpty(keyword)) {
            // The save's result is not awaited; applyFiltersAndClose is called right after it
            // starts.
            saveSuggestionUseCase.execute(new UseCaseObserver<Void>(),
                    SaveSuggestionUseCase.Params.forSaveSuggestion(new Suggestion(keyword, SuggestionType.AUTOCOMPLETE)));
        }
        view.applyFiltersAndClose();
    }

    @Override
    public OnSuggestionListener createOnHistorySearchListener() {
        return new OnSuggestionListener() {
            @Override
            public void onClick(Suggestion suggestion) {
                // A picked suggestion is tracked, sets its category only when it has a category id
                // (otherwise the category already in the filters stays), and searches by its
                // search term, or by its title when the term is null, always with free-text search
                // off.
                trackingService.trackSearchSuggestionClickEvent();
                SearchExperienceFilters filters = view.getSearchExperienceFilters();
                if (!TextUtils.isEmpty(suggestion.getCategoryId())) {
                    filters.setCategory(categorizationRepository.getCategoryForSearch(suggestion.getCategoryId()));
                }
                String keyword = suggestion.getSearchTerm() != null ? suggestion.getSearchTerm() : suggestion.getTitle();
                filters.setSearchTerms(keyword);
                filters.setFreeTextSearch(false);
                // The suggestion is saved as picked, not as a new AUTOCOMPLETE one as in search(),
                // and the result is not awaited.
                saveSuggestionUseCase.execute(new UseCaseObserver<Void>(),
                        SaveSuggestionUseCase.Params.forSaveSuggestion(suggestion));
                view.applyFiltersAndClose();
            }

            @Override
            public void onAutocomplete(Suggestion suggestion) {
                // Only hands the title to the view; no search runs.
                view.autocompleteInput(suggestion.getTitle());
            }

            @Override
            public void onHistoryDelete(Suggestion suggestion) {
                // The row is removed from the view right away, without waiting for the deletion or
                // checking that it succeeded.
                deleteSuggestionUseCase.execute(new UseCaseObserver<Void>(),
                        DeleteSuggestionUseCase.Params.forDeleteSuggestion(suggestion));
                view.deleteHistorySearch(suggestion);
            }
        };
    }

    @Override
    public void afterSearchTextChanged(String s) {
        // Mirrors afterLocationTextChanged for the keyword: the clear icon follows emptiness, and
        // every change, empty included, reloads suggestions.
        if (TextUtils.isEmpty(s)) {
            view.hideKeywordClearIcon();
        } else {
            view.showKeywordClearIcon();
        }
        loadSuggestions(s);
    }

    @Override
    public void keywordSearchFocusChange(boolean b) {
        // Only gaining focus acts, showing the suggestion list and refreshing it for the current
        // input.
        if (b) {
            view.showSuggestionList();
            loadSuggestions(view.getSearchKeywordInput());
        }
    }

    @Override
    public void searchByKeyboard() {
        // The keyboard's search action runs the same search as the button.
        search(view.getSearchKeywordInput());
    }

    @Override
    public void onCategoryCleared() {
        // The category is set to null in the filters before suggestions are reloaded for the
        // unchanged keyword input.
        view.getSearchExperienceFilters().setCategory(null);
        loadSuggestions(view.getSearchKeywordInput());
    }
}
