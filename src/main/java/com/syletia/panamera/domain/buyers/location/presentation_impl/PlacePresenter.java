/*
 * Drives a place picker: it loads one level of the location tree into a list, turns typed text
 * into place suggestions, and ends the flow when a place is chosen. Rows reach the presenter
 * through processItem, which passes it to the row's visitLocation as a LocationVisitor, so the
 * accept overloads act as per-row handlers and the empty ones make those rows inert here. A chosen
 * place goes through onSelectItem, which stores it for posting or for search and then tracks it
 * and hands a UserLocation to the view. The view's isSelectionForPosting flag changes both the
 * list content and how a tapped suggestion resolves.
 */
package com.syletia.panamera.domain.buyers.location.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.LocationSource;
import com.syletia.panamera.domain.buyers.location.entity.HistoryItem;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitable;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitor;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItem;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItemV2;
import com.syletia.panamera.domain.buyers.location.entity.ParentItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceHeaderItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.SeparatorItem;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.entity.WholeCountryItem;
import com.syletia.panamera.domain.buyers.location.presentation_contract.PlaceContract;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.market.Market;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.PlaceStoreSelectUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.PlaceTreeUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.tracking.entity.TrackingParamValues;
import olx.com.delorean.domain.utils.TextUtils;

public class PlacePresenter extends BasePresenter<PlaceContract.IView>
        implements PlaceContract.Presenter, LocationVisitor {

    /**
     * Read once from SelectedMarket in the constructor; requestData compares its root place id
     * against the requested id.
     */
    private final Market market;
    private final TrackingService trackingService;
    private final PlaceStoreSelectUseCase placeStoreSelectUseCase;
    private final PlaceTreeUseCase placeTreeUseCase;
    private final PlaceSuggestionsUseCase placeSuggestionsUseCase;
    private final LocationResourcesRepository locationResourcesRepository;
    /**
     * Source tag put on a place's LocationSource when it is selected for posting.
     */
    private static String SPHERE = "sphere";

    /**
     * Gate for suggestion requests: processQuery clears it when it fires a request and only
     * onKeyStrokeDelayFinished sets it again, so at most one request starts per delay window.
     */
    private boolean delayFlag = true;
    /**
     * Passed to view.setDelay each time a suggestion request fires.
     */
    private static int KEY_STROKE_DELAY = 500;
    /**
     * Queries shorter than this never reach the suggestions use case.
     */
    private static int MIN_QUERY_CHARS = 3;

    public PlacePresenter(TrackingService trackingService, PlaceStoreSelectUseCase placeStoreSelectUseCase,
                          PlaceTreeUseCase placeTreeUseCase, PlaceSuggestionsUseCase placeSuggestionsUseCase,
                          LocationResourcesRepository locationResourcesRepository, SelectedMarket market) {
        this.market = market.getMarket();
        this.trackingService = trackingService;
        this.placeStoreSelectUseCase = placeStoreSelectUseCase;
        this.placeTreeUseCase = placeTreeUseCase;
        this.placeSuggestionsUseCase = placeSuggestionsUseCase;
        this.locationResourcesRepository = locationResourcesRepository;
    }

    /**
     * Error and empty states hide both the loading indicator and the list, so only the message
     * remains visible.
     */
    private void showMessage(String title, String subtitle, int imageHeaderUrl) {
        getView().hideLoading();
        getView().hideList();
        getView().showMessage(title, subtitle, imageHeaderUrl);
    }

    /**
     * Used only for IOException failures; API and unknown errors use the no-argument showMessage
     * with the generic error resources.
     */
    private void showNoConnection() {
        showMessage(view.getString(locationResourcesRepository.getConnectionErrorTitle()),
                view.getString(locationResourcesRepository.getConnectionErrorSubtitle()),
                locationResourcesRepository.getConnectionErrorImage());
    }

    /**
     * Clears any message so suggestions are not shown under an earlier error or empty state.
     */
    private void showSuggestions() {
        getView().hideLoading();
        getView().hideMessage();
        getView().showSuggestions();
    }

    /**
     * The header stands for the whole parent region, so it is tracked as a "tree" completion and
     * selected at once without opening a lower level.
     */
    @Override
    public void accept(PlaceHeaderItem placeHeaderItem) {
        PlaceDescription placeDescription = placeHeaderItem.getPlaceDescription();
        trackingService.onLocationComplete("tree", getView().getOriginSource(),
                placeDescription.getId(), placeDescription.getType());
        onSelectItem(placeDescription);
    }

    @Override
    public void accept(SeparatorItem separatorItem) {

    }

    @Override
    public void accept(ParentItem parentItem) {

    }

    /**
     * Both branches track the same "tree" completion; a place with children opens the next level
     * through showLocations, and only a leaf is selected.
     */
    @Override
    public void accept(PlaceItem placeItem) {
        PlaceDescription placeDescription = placeItem.getPlaceDescription();
        if (placeDescription.hasChildren()) {
            trackingService.onLocationComplete("tree", getView().getOriginSource(), placeDescription.getId(), placeDescription.getType());
            getView().showLocations(placeDescription.getId(), placeDescription.getName());
        } else {
            trackingService.onLocationComplete("tree", getView().getOriginSource(), placeDescription.getId(), placeDescription.getType());
            onSelectItem(placeDescription);
        }

    }

    /**
     * When posting, a suggestion is first looked up in the tree by its id, disposing any earlier
     * tree request, and getFullPathFromSuggestionObserver decides between drilling down and
     * selecting; for search it is tracked as "search" and selected straight away.
     */
    @Override
    public void accept(SuggestionItem suggestionItem) {
        if (getView().isSelectionForPosting()) {
            getView().showLoading();
            placeTreeUseCase.dispose();
            placeTreeUseCase.execute(
                    getFullPathFromSuggestionObserver(suggestionItem.getPlaceDescription()),
                    PlaceTreeUseCase.Params.forId(suggestionItem.getPlaceDescription().getId()));
        } else {
            PlaceDescription placeDescription = suggestionItem.getPlaceDescription();
            trackingService.onLocationComplete("search", getView().getOriginSource(), placeDescription.getId());
            onSelectItem(placeDescription);
        }
    }

    @Override
    public void accept(HistoryItem historyItem) {

    }

    @Override
    public void accept(NearMeItem nearMeItem) {

    }

    @Override
    public void accept(NearMeItemV2 nearMeItemV2) {

    }

    @Override
    public void accept(WholeCountryItem placeItem) {

    }

    /**
     * Builds the "whole region" entry from the first place's levels minus the last one; e.g.
     * levels [A, B, C] become [A, B], the tree is built from the reversed copy [B, A], and the
     * result wraps what that tree's getFirst returns while its levels stay [A, B]. Needs a
     * non-empty place list and non-empty levels, or the get(0) and remove calls throw
     * IndexOutOfBoundsException.
     */
    protected PlaceDescription getAllRegionPlace(PlaceTree placeTree) {
        List<PlaceDescription> levels =
                new ArrayList<>(placeTree.getPlaces().get(0).getLevels());
        levels.remove(levels.size() - 1);
        List<PlaceDescription> allRegion = new ArrayList<>(levels);
        Collections.reverse(allRegion);
        PlaceTree allRegionTree = new PlaceTree(allRegion);
        PlaceDescription placeDescription = new PlaceDescription(allRegionTree.getFirst());
        placeDescription.setLevels(levels);
        return placeDescription;
    }

    /**
     * A null or empty place list means the suggested place has no children, so it is selected like
     * a leaf; otherwise the view opens its children, and on error the list is shown again.
     */
    protected UseCaseObserver<PlaceTree> getFullPathFromSuggestionObserver(
            final PlaceDescription placeDescription) {
        return new UseCaseObserver<PlaceTree>() {

            @Override
            public void onError(Throwable throwable) {
                getView().hideLoading();
                getView().showList();
            }

            @Override
            public void onNext(PlaceTree placeTree) {
                getView().hideLoading();
                if (placeTree.getPlaces() == null || placeTree.getPlaces().isEmpty()) {
                    trackingService.onLocationComplete("search", getView().getOriginSource(), placeDescription.getId());
                    onSelectItem(placeDescription);
                } else {
                    getView().showLocations(placeDescription.getId(), placeDescription.getName());
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        placeSuggestionsUseCase.dispose();
        placeStoreSelectUseCase.dispose();
        placeTreeUseCase.dispose();
        super.onDestroy();
    }

    /**
     * Re-opens the gate closed by processQuery, letting the next query of at least MIN_QUERY_CHARS
     * start a request.
     */
    @Override
    public void onKeyStrokeDelayFinished() {
        delayFlag = true;
    }

    /**
     * Tracks a single-element id list for the place; onSelectItem passes the view's current query
     * as typeOfSelection, so a non-empty query is tracked as SEARCH and an empty one as REGULAR.
     */
    public void onPlaceSelected(PlaceDescription place, Location location, String typeOfSelection) {
        view.setLocationOrigin();
        UserLocation userLocation = new UserLocation(location, place, false);
        List<Long> trees = new ArrayList<>();
        trees.add(place.getId());
        trackLocationComplete(trees, typeOfSelection, place.getType());
        getView().finishFlow(userLocation);
    }

    /**
     * A null place is still passed to the store use case, but onPlaceSelected is skipped, so the
     * flow does not finish.
     */
    public void onSelectItem(PlaceDescription placeDescription) {
        if (getView().isSelectionForPosting()) {
            if (placeDescription != null) {
                // Only posting selections get the SPHERE-tagged LocationSource built from the name
                // and parent.
                placeDescription.setLocationSource(new LocationSource(placeDescription.getNameAndParent(), SPHERE));
            }
            placeStoreSelectUseCase.execute(new UseCaseObserver<>(),
                    PlaceStoreSelectUseCase.Params.forPosting(placeDescription));
        } else {
            placeStoreSelectUseCase.execute(new UseCaseObserver<>(),
                    PlaceStoreSelectUseCase.Params.forSearch(placeDescription));
        }
        if (placeDescription != null) {
            onPlaceSelected(placeDescription, placeDescription.getLocation(), getView().getQuery());
        }
    }

    @Override
    public void processItem(LocationVisitable item) {
        item.visitLocation(this);
    }

    /**
     * Example: "ab" only updates suggestions that are already showing, "" shows the tree list
     * again, and "abc" requests suggestions, but a second "abcd" before onKeyStrokeDelayFinished
     * is dropped because delayFlag is still false.
     */
    @Override
    public void processQuery(String query) {
        if (query.length() >= MIN_QUERY_CHARS) {
            if (delayFlag) {
                delayFlag = false;
                getView().setDelay(KEY_STROKE_DELAY);
                requestSuggestionsData(query);
            }
        } else if (query.isEmpty()) {
            showList();
        } else {
            if (getView().isShowingSuggestions()) {
                getView().changeSuggestionsUserInput(query);
            }
        }
    }

    /**
     * Shows the children of id, using forAll when id equals the market's root place id; the list
     * is a separator labelled for regionLevel, then a whole-region header when not posting, then
     * one PlaceItem per place.
     */
    public void requestData(final long id, final String parentLabel, final int regionLevel) {
        getView().showLoading();
        placeSuggestionsUseCase.dispose();
        placeTreeUseCase.execute(new UseCaseObserver<PlaceTree>() {
            @Override
            public void onNetworkException(IOException e) {
                showNoConnection();
            }

            @Override
            public void onPanameraApiException(PanameraApiException err) {
                showMessage();
            }

            @Override
            public void onUnknownException(Throwable err) {
                showMessage();
            }

            @Override
            public void onNext(PlaceTree placeTree) {
                List<LocationVisitable> itemList = new ArrayList<>();
                itemList.add(new SeparatorItem(
                        view.getString(locationResourcesRepository.getPlacesHeaderLabel(regionLevel))));
                // The header needs getAllRegionPlace, so in search mode an empty tree result makes
                // that call throw.
                if (!view.isSelectionForPosting()) {
                    itemList.add(new PlaceHeaderItem(getAllRegionPlace(placeTree), parentLabel));
                }
                // Inserting at itemList.size() appends, keeping the places after the headers.
                itemList.addAll(itemList.size(),
                        PlaceItem.mapToPlaceItem(placeTree.getPlaces()));
                getView().fillList(itemList);
                showList();
            }
        }, market.getPlaceDescription().getId().longValue() == id ?
                PlaceTreeUseCase.Params.forAll() : PlaceTreeUseCase.Params.forId(id));
    }

    /**
     * Disposes any earlier suggestions run so only the latest input's results are shown; an empty
     * result shows the empty state with the input formatted into its title.
     */
    protected void requestSuggestionsData(final String userInput) {
        getView().showLoading();
        placeSuggestionsUseCase.dispose();
        placeSuggestionsUseCase.execute(new UseCaseObserver<List<PlaceDescription>>() {
            @Override
            public void onNetworkException(IOException e) {
                showNoConnection();
            }

            @Override
            public void onPanameraApiException(PanameraApiException err) {
                showMessage();
            }

            @Override
            public void onUnknownException(Throwable err) {
                showMessage();
            }

            @Override
            public void onNext(List<PlaceDescription> listPlaceDescription) {
                if (listPlaceDescription.isEmpty()) {
                    showEmpty(userInput);
                } else {
                    List<SuggestionItem> itemList = new ArrayList<>();
                    itemList.addAll(
                            SuggestionItem.mapToSuggestionItem(listPlaceDescription, userInput));
                    getView().fillSuggestions(itemList, userInput);
                    showSuggestions();
                }
            }
        }, PlaceSuggestionsUseCase.Params.forUserInput(userInput));
    }

    protected void showEmpty(String userInput) {
        showMessage(
                view.getString(locationResourcesRepository.getEmptyTitle(), userInput),
                view.getString(locationResourcesRepository.getEmptySubtitle()),
                locationResourcesRepository.getEmptyImage());
    }

    public void showList() {
        getView().hideLoading();
        getView().hideMessage();
        getView().showList();
    }

    @Override
    public void start() {
        getView().loadPlaces();
    }

    /**
     * The first tracking argument is always -1; only typeOfSelection's emptiness matters, mapping
     * empty to REGULAR and anything else to SEARCH.
     */
    protected void trackLocationComplete(List<Long> trees, String typeOfSelection, String placeType) {
        String originSource = view.getOriginSource();
        TrackingParamValues.TypeOfSelection typeOfSelectionValue =
                TextUtils.isEmpty(typeOfSelection) ?
                        TrackingParamValues.TypeOfSelection.REGULAR : TrackingParamValues.TypeOfSelection.SEARCH;
        trackingService.onTreeLocationComplete(-1, originSource, trees, typeOfSelectionValue.toString(), placeType);
    }

    /**
     * Generic error state for API and unknown failures from both the tree and the suggestions
     * requests.
     */
    private void showMessage() {
        showMessage(view.getString(locationResourcesRepository.getErrorTitle()),
                view.getString(locationResourcesRepository.getErrorSubtitle()),
                locationResourcesRepository.getErrorImage());
    }
}
