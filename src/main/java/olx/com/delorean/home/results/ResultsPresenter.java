/*
 * Presenter for a search results listing: it reads the current search context from a repository,
 * fetches result pages through a search use case and turns each page into list widgets for the
 * view. Native ad placeholders are interleaved at intervals read once per page, an inspection
 * bundle may be pushed to the top on the first page, and a category sub-header is loaded
 * asynchronously when the selected category carries a banner. The shared state is the
 * searchExperienceContext field together with the ad countdown fields, which carry over from one
 * page to the next, and listingSource, which travels with each feed request. The usual call order
 * is start(), which runs initializeResults() and then loadFeed(); the feed observer's onNext; then
 * loadNextPage() for each further page; and stop(), which tracks inspected ads and disposes the
 * running use cases and the location subscription.
 */
package olx.com.delorean.home.results;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.InspectionWidget;
import com.syletia.panamera.domain.buyers.common.entity.ListingSubHeaderWidget;
import com.syletia.panamera.domain.buyers.common.entity.NativeAdWidget;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.common.entity.SuggestedTermWidget;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter;
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.presentation_contract.ResultsContract;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.GetSearchResultUseCase;
import com.syletia.panamera.domain.buyers.listings.usecase.ListingSubHeaderLoadDataUseCase;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.ITracingService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.factory.FilterAttributeLookup;

import baxter.ads.BaxterAds;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.IValue;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.CategoryBannerEntity;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.extentions.AdvertisingExtentionKt;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.tracking.TrackingInteractions;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.home.InspectionTracker;
import olx.com.delorean.home.ItemClickListener;
import olx.com.delorean.utils.TrackingServiceImpl;

/**
 * Acts as both the view's action handler and an item click listener, so list clicks can record the
 * position later reported when inspected ads are tracked.
 */
public class ResultsPresenter extends BasePresenter<ResultsContract.IView> implements ResultsContract.IActions, ItemClickListener {

    private final GetUserLocationUseCase userLocationUseCase;
    private final GetSearchResultUseCase searchResultUseCase;
    private final SearchExperienceContextRepository searchExperienceContextRepository;
    private final ResultsContextRepository resultsContextRepository;
    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;
    private final LogService logService;
    private final ToggleFavourites toggleFavourites;
    private final UserSessionRepository userSessionRepository;
    private final ApplicationSettings applicationSettings;
    private final CategorizationRepository categorizationRepository;
    private final ABTestService abTestService;
    /**
     * Set by the view. The category sub-header is requested only while this is true.
     */
    private boolean listingSubHeaderEnabled;
    private final CompositeDisposable disposables;
    /**
     * Holds the current location name subscription so it can be removed from the composite before
     * a new one is added and again on stop.
     */
    private Disposable locationNameDisposable;
    /**
     * Working copy of the repository's results context, taken in initializeResults. Every feed,
     * banner and tracking step reads and mutates this object.
     */
    private SearchExperienceContext searchExperienceContext;
    /**
     * Starts empty and is replaced by each name the location observable emits. It is sent as the
     * location name when location change is tracked.
     */
    private String currentLocationName = "";
    private ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase;
    /**
     * The most recently built sub-header, kept so updateListingSubHeader can store it in the
     * context and pass it to the view.
     */
    private ListingSubHeaderWidget listingSubHeaderWidget;
    private final ITracingService tracingService;
    /**
     * Chooses which location name observable subscribeLocationName listens to.
     */
    private ILocationExperiment abLocationServicesExperiment;
    /**
     * Receives the constructor's locationExperiment argument. It decides whether the inspection
     * tag is shown.
     */
    private ILocationExperiment adpvExperiment;
    /**
     * Count of leading non-ad widgets in the context when the first page arrived. Every native ad
     * placeholder built for later pages reuses this value.
     */
    private int firstAdIndex = 0;
    private FilterAttributeLookup inspectionFilterHelper;
    InspectionTracker inspectionTracker;

    // just to know any positions that inspected ads view has been opened
    private int inspectionPosition = 0;
    /**
     * Sent with every feed request. It becomes an ad id from setFromSimilarProduct,
     * "inspected_ad_page" from applyInspectionFilter, or "inspected_ad_bundle" when a bundle is
     * added, and is reset to "" on a later reload while the inspection filter stays applied.
     */
    private String listingSource = "";
    /**
     * True once initializeResults has started a feed. applyInspectionFilter sets it back to false
     * so the listing source it sets survives that filter's first reload.
     */
    private boolean initialFeedRequested = false;

    /**
     * Gaps between native ads for the results page, read again on every page. The last entry is
     * reused once the list runs out.
     */
    private List<Integer> adPositions;
    /**
     * Index into adPositions of the gap currently counting down. It is reset to 0 only when a
     * first page arrives.
     */
    private int adPositionIndex;
    /**
     * Number of real ads still to add before the next native ad placeholder. It carries over from
     * one page to the next, so the spacing runs continuously across pages.
     */
    private int adCountdown;

    /**
     * Only stores its collaborators and creates the disposable container. No request or
     * subscription starts until start() is called.
     */
    public ResultsPresenter(GetUserLocationUseCase userLocationUseCase,
                            GetSearchResultUseCase searchResultUseCase,
                            SearchExperienceContextRepository searchExperienceContextRepository,
                            ResultsContextRepository resultsContextRepository,
                            TrackingService trackingService,
                            TrackingContextRepository trackingContextRepository,
                            LogService logService,
                            ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase,
                            ToggleFavourites toggleFavourites, ILocationExperiment abLocationServicesExperiment,
                            UserSessionRepository userSessionRepository,
                            ApplicationSettings applicationSettings,
                            CategorizationRepository categorizationRepository, ABTestService abTestService, RecentViewRepository recentViewRepository, ITracingService tracingService, ILocationExperiment locationExperiment, FilterAttributeLookup inspectionFilterHelper, InspectionTracker inspectionTracker) {

        this.abTestService = abTestService;
        this.userLocationUseCase = userLocationUseCase;
        this.searchResultUseCase = searchResultUseCase;
        this.searchExperienceContextRepository = searchExperienceContextRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
        this.logService = logService;
        this.listingSubHeaderLoadDataUseCase = listingSubHeaderLoadDataUseCase;
        this.toggleFavourites = toggleFavourites;
        this.abLocationServicesExperiment = abLocationServicesExperiment;
        this.userSessionRepository = userSessionRepository;
        this.applicationSettings = applicationSettings;
        this.categorizationRepository = categorizationRepository;
        this.disposables = new CompositeDisposable();
        this.tracingService = tracingService;
        this.adpvExperiment = locationExperiment;
        this.inspectionFilterHelper = inspectionFilterHelper;

        this.inspectionTracker = inspectionTracker;
    }

    /**
     * Disposes any request still running before a new one starts, so an older page cannot deliver
     * into the context after a newer one is requested. The trace started here is stopped in the
     * feed observer's onNext.
     */
    private void getSearchExperienceFeed() {
        searchResultUseCase.dispose();
        view.showLoading();
        tracingService.startTrace("result_fragment_listing_load");
        // Each request carries the context (with its cursor), whether the view wants a location
        // header, and the current listingSource.
        searchResultUseCase.execute(createFeedObserver(), new GetSearchResultUseCase.Params(searchExperienceContext, getView().shouldShowLocationHeader(), listingSource));
    }

    /**
     * Rebuilds the screen from the repository's current results context and either starts a feed
     * request or reuses content already loaded.
     */
    private void initializeResults() {


        ((ResultsContract.IView)view).flushAdsAndUpdateMap(getTargetingMap());

        searchExperienceContext = resultsContextRepository.getSearchExperienceResultsContext();

        // With no results context there is nothing to list, so the view is sent home and no
        // further step runs.
        if (searchExperienceContext == null) {
            view.goToHomeAsync();
            return;
        }

        subscribeLocationName();

        // The view gets the whole context first. Widgets from the feed are added to it later and
        // the list is rebuilt or appended in onNext.
        view.newList(searchExperienceContext);
        view.hideSuggestionTip();
        // show quick filters over listing
        showQuickFilters(searchExperienceContext.getQuickFilters());

        // A context with no loaded content triggers a network fetch. Otherwise the loaded widgets
        // are shown again without a request.
        if (!searchExperienceContext.hasLoadedContent()) {

            // The first load after applyInspectionFilter keeps "inspected_ad_page", because that
            // method clears initialFeedRequested. A later reload with the filter still applied,
            // such as after a quick filter is removed, goes out with an empty source.
            if(initialFeedRequested && resultsContextRepository.isInspectionFilterApplied()){
                listingSource = "";
            }

            loadFeed();

            initialFeedRequested = true;
        } else {
            getView().showFilterHeaders();
            // Content that is already loaded may still lack the category sub-header, so it is
            // requested again here.
            if (searchExperienceContext.getListingSubHeaderWidget() == null) {
                loadCategoryBanner();
            }
        }
        // The tick shows only when at least one filter parameter is applied.
        view.showTick(!resultsContextRepository.getSearchExperienceFilters().getParams().isEmpty());
        // Stores the current filters and user location in preferences as the last search on every
        // initialization.
        AppPreferences.setLastSearch(resultsContextRepository.getSearchExperienceFilters());
        AppPreferences.setLastSearchLocation(searchExperienceContextRepository.getUserLocation());
    }

    @Override
    public void OnFilterClicked(Map<String, Object> params, String filterMode, String filterType) {
        trackingService.onFiltersClicked(params, filterMode, filterType);
    }

    /**
     * Adds the category's "inspected" filter, with its label for the value "true", to the
     * repository, then restarts the screen. The listing source and the cleared flag make the next
     * feed request an inspected-ad page load.
     */
    @Override
    public void applyInspectionFilter(String adId) {

        listingSource = "inspected_ad_page";

        // tracking inspected ads view all click
        inspectionTracker.trackViewAllClick(adId);

        Filter inspectedFilter = inspectionFilterHelper.getFilter(getCategoryId(), "inspected");
        String label = inspectionFilterHelper.getAttributeLabel(getCategoryId(), inspectedFilter.getAttribute(), "true");

        resultsContextRepository.addInspectionFilter(inspectedFilter, label);

        initialFeedRequested = false;
        start();
    }

    /**
     * Remove the current search context from the repository
     */
    @Override
    public void discardResults() {
        // tracking inspection ads at the moment they have been visible
        trackInspectionBrowse();
        resultsContextRepository.discardSearchExperienceResultsContext();
    }

    /**
     * Clear disposes every subscription held in the composite, including favourite toggles and the
     * location name. The composite stays usable for later adds.
     */
    public void dispose() {
        disposables.clear();
    }

    @Override
    public Map<String, Object> getAppliedFilter() {
        return resultsContextRepository.getSearchExperienceFilters().getParams();
    }

    /**
     * Counts as a search when search terms are non-empty, and as browsing otherwise.
     */
    @Override
    public BrowseMode getBrowseMode() {
        return !TextUtils.isEmpty(resultsContextRepository.getSearchExperienceFilters().getSearchTerms()) ? BrowseMode.Search.INSTANCE : BrowseMode.Browse.INSTANCE;
    }

    public SearchExperienceContext getSearchExperienceContext() {
        return this.searchExperienceContext;
    }

    @Override
    public Category getSelectedCategory() {
        return resultsContextRepository.getSearchExperienceFilters().getCategory();
    }

    /**
     * Fills the map in order: general session and app parameters, the category tree for the
     * current category id ("" when none is selected), then applied filter parameters. Search terms
     * (only when non-empty) and the visualization mode are added last, so they overwrite any
     * earlier entry with the same key.
     */
    @Override
    public Map<String, String> getTargetingMap() {
        Map<String, String> map = new HashMap<>();
        AdvertisingExtentionKt.addGeneralParams(map, userSessionRepository, applicationSettings, DeloreanApplication.getInstance().getAppVersion());
        AdvertisingExtentionKt.addCategoryTreeParams(map, categorizationRepository, getCategoryId());
        AdvertisingExtentionKt.getFilterParams(getAppliedFilter(), map);
        if (resultsContextRepository.getSearchExperienceFilters() != null) {
            if (resultsContextRepository.getSearchExperienceFilters().getSearchTerms() != null && !resultsContextRepository.getSearchExperienceFilters().getSearchTerms().isEmpty()) {
                map.put("search_term", resultsContextRepository.getSearchExperienceFilters().getSearchTerms());
            }

            if (resultsContextRepository.getSearchExperienceFilters().getVisualizationMode() != null) {
                map.put("visualisation", resultsContextRepository.getSearchExperienceFilters().getVisualizationMode());
            }

        }
        return map;
    }

    /**
     * Returns 0 while no context has been loaded.
     */
    @Override
    public Long getTotalAds() {
        return this.searchExperienceContext != null ? this.searchExperienceContext.getTotalAds() : Long.valueOf(0L);
    }

    @Override
    public boolean hasLoadedContent() {
        return this.searchExperienceContext != null ? this.searchExperienceContext.hasLoadedContent() : Boolean.FALSE;
    }

    /**
     * More pages exist only when the context has content and the last feed left a non-empty
     * cursor. The cursor is updated on every non-empty page in onNext.
     */
    @Override
    public boolean hasMorePages() {
        return !TextUtils.isEmpty(searchExperienceContext.getCursor()) && searchExperienceContext.hasLoadedContent();
    }

    /**
     * An ad counts as inspected only when it has inspection info and the inspection tag experiment
     * is on.
     */
    @Override
    public boolean isAdInspected(AdWidget adWidget) {
        return adWidget != null && adWidget.isInspectionInfoAvailable() && shouldShowInspectionTag();
    }

    /**
     * Requires both the ad's verified flag and the KYC experiment.
     */
    @Override
    public boolean isUserVerified(AdWidget adWidget) {
        return adWidget != null && abTestService.shouldEnableKyc() && adWidget.isUserVerified();
    }

    @Override
    public String listingSource() {
        return this.listingSource;
    }

    /**
     * Uses the same request path as the first page. The cursor stored in the context and the
     * existing content make onNext append instead of rebuild.
     */
    @Override
    public void loadNextPage() {
        loadFeed();
    }

    /**
     * Opens the filter screen in the mode the repository gives for the tapped filter's attribute.
     */
    @Override
    public void onQuickFilterClick(String filterKey) {

        String mode = resultsContextRepository.getFilterAttributeValue(filterKey);
        view.showFiltersScreen(mode);
    }

    /**
     * Reloads only when the repository reports that it removed the filter.
     */
    @Override
    public void onQuickFilterRemoved(String filterKey) {
        if (resultsContextRepository.removeFilter(filterKey)) {
            start();
        }
    }

    /**
     * Creates a results context only when none exists, so a context that is already loaded is
     * kept.
     */
    @Override
    public void onSearchFiltersChanged() {
        if (resultsContextRepository.getSearchExperienceResultsContext() == null) {
            resultsContextRepository.createSearchExperienceResultsContext();
        }
    }

    /**
     * Always starts a new results context before the keyword is set, so the earlier results are
     * dropped and initializeResults fetches the first page for the suggested term.
     */
    @Override
    public void onSuggestionClick(String keyword) {
        resultsContextRepository.createSearchExperienceResultsContext();
        SearchExperienceFilters filters = resultsContextRepository.getSearchExperienceFilters();
        filters.setSearchTerms(keyword);
        resultsContextRepository.setSearchExperienceFilters(filters);
        initializeResults();
        trackingService.trackSearchSuggestionClickEvent();
    }

    @Override
    public void requestedFiltersChange() {
        // Tracks the current search parameters for the context's browse mode before opening the
        // filter screen with an empty mode.
        trackingService.onFiltersClicked(trackingContextRepository.getSearchParams(searchExperienceContext.getBrowseMode()), TrackingServiceImpl.FilterMode.FILTER.getValue(), TrackingServiceImpl.FilterType.FILTER.getValue());
        view.showFiltersScreen("");
    }

    /**
     * The location screen always opens. Tracking runs only when a user location is set, and sends
     * the last emitted name (empty before the first emission) and the place id.
     */
    @Override
    public void requestedLocationChange() {
        view.showLocationScreen();
        if (searchExperienceContextRepository.getUserLocation() != null) {
            trackingService.onLocationStart("resultpage", currentLocationName, searchExperienceContextRepository.getUserLocation().getPlaceDescription().getId().longValue());
        }
    }

    /**
     * The ad id becomes the listing source for later feed requests and is also stored in the
     * tracking context.
     */
    @Override
    public void setFromSimilarProduct(String adId) {
        this.listingSource = adId;
        trackingContextRepository.setSeeSimilarProduct(adId);
    }

    @Override
    public void setListingSubHeaderEnabled(boolean enabled) {
        this.listingSubHeaderEnabled = enabled;
    }

    /**
     * Uses reference comparison, so only a different location object triggers the update. The
     * filters are written back unchanged and the view is told results are no longer set.
     */
    @Override
    public void setLocationFilter(UserLocation userLocation) {
        if (searchExperienceContextRepository.getUserLocation() != userLocation) {
            searchExperienceContextRepository.setUserLocation(userLocation);
            resultsContextRepository.setSearchExperienceFilters(resultsContextRepository.getSearchExperienceFilters());
            getView().setResults(false);
        }
    }

    @Override
    public void setMakeOfferExperimentVariant(String variant) {
        trackingContextRepository.setMakeOfferExperimentVariant(variant);
    }

    @Override
    public boolean shouldOpenNewFilter() {
        return abTestService.shouldShowNewFilterScreen();
    }

    @Override
    public boolean shouldShowInspectionTag() {
        return adpvExperiment.isADPVExperimentEnabled();
    }

    /**
     * True only when the new listing experiment is on and the selected category id equals the
     * fixed id "84". With no category the id is "".
     */
    @Override
    public boolean shouldShowNewListingAdViews() {
        return abTestService.shouldShowNewListing() && getCategoryId().equals("84");
    }

    /**
     * The listing status flow is set after initialization. This runs whether a feed was requested
     * or the context was missing.
     */
    @Override
    public void start() {
        initializeResults();
        trackingContextRepository.setListingStatusFlow();
    }

    public void startPostingFlow() {
        view.startPostingFlow();
    }

    /**
     * Inspected ads are tracked while the context is still available. Each pending use case is
     * then disposed so none delivers to the view after it stops, and the location subscription is
     * removed (which disposes it) before the base presenter stops.
     */
    @Override
    public void stop() {

        trackInspectionBrowse();

        userLocationUseCase.dispose();
        searchResultUseCase.dispose();
        listingSubHeaderLoadDataUseCase.dispose();
        if (locationNameDisposable != null) {
            disposables.remove(locationNameDisposable);
        }
        super.stop();
    }

    @Override
    public void trackListingSubHeaderItemClick(String categoryName, String tileLabel) {
        trackingService.listingSubHeaderProjectsEntryClick(categoryName, tileLabel);
    }

    @Override
    public void trackOnLocationPermissionDeny() {
        trackingService.onPermissionDeny("location", "home", "home");
    }

    /**
     * Finds the tracked value by matching the removed key against the ordered filters of the
     * current category, or "-1" when none is selected. When nothing matches an empty value is
     * sent.
     */
    @Override
    public void trackOnQuickFilterRemoved(String filterKey, String filterSection) {
        String valueKey = "";
        for (IValue attribute : resultsContextRepository.getOrderedFilters().get(getCategoryIdOrDefault())) {
            if (attribute.getAttributeValueKey().equals(filterKey)) {
                valueKey = attribute.toString();
                break;
            }
        }
        trackingService.trackFilterTapRemove("listing_page", filterSection, valueKey);
    }

    @Override
    public void trackQuickFilterPaneInteraction(TrackingInteractions.QuickFilterInteraction type, boolean isSelected) {
        trackingService.trackQuickFilterInteraction(type, isSelected);
    }

    @Override
    public void trackQuickFilterPaneScroll() {
        trackingService.trackFilterScroll("listing_page", getCategoryIdOrDefault());
    }

    /**
     * Tracking needs both a sub-header widget in the context and its data entity. The tiles are
     * sent as the compact string built by formatTilesInfo.
     */
    @Override
    public void trackRealEstateProjectEntryLoad() {
        if (searchExperienceContext != null &&
                searchExperienceContext.getListingSubHeaderWidget() != null) {
            ListingSubHeaderDataEntity listingSubHeaderDataEntity = searchExperienceContext.getListingSubHeaderWidget().getListingSubHeaderDataEntity();
            if (listingSubHeaderDataEntity != null)
                trackingService.listingSubHeaderProjectsEntryLoad(listingSubHeaderDataEntity.getTitle(), formatTilesInfo(listingSubHeaderDataEntity.getTilesInfo()));
        }
    }

    @Override
    public void trackRealEstateProjectFirstTimeCoachMark() {
        if (searchExperienceContext != null &&
                searchExperienceContext.getListingSubHeaderWidget() != null) {
            ListingSubHeaderDataEntity listingSubHeaderDataEntity = searchExperienceContext.getListingSubHeaderWidget().getListingSubHeaderDataEntity();
            if (listingSubHeaderDataEntity != null)
                trackingService.listingSubHeaderProjectFirstTimeCoachMark(listingSubHeaderDataEntity.getTitle(), formatTilesInfo(listingSubHeaderDataEntity.getTilesInfo()));
        }
    }


    /**
     * The toggle runs on the IO scheduler and its result is handled on the main thread. The
     * subscription is held in the composite so dispose() or clear can cancel it.
     */
    @Override
    public void updateFavourite(final FavouriteActionPayload favouriteActionPayload) {
        disposables.add(toggleFavourites.invoke(favouriteActionPayload.getAdId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) isFavourite -> {

                        // Every result is tracked and the item at the payload position is
                        // refreshed. The confirmation appears only when the ad is now a favourite.
                        trackingService.trackingFavourites(isFavourite, favouriteActionPayload.getAdId(), "home");
                        ((ResultsContract.IView) view).updatePosition(favouriteActionPayload.getPosition());

                        if (isFavourite) {
                            ((ResultsContract.IView) view).showFavouritesOk();
                        }

                }, (Consumer<Throwable>) throwable -> {

                        // A user who is not logged in is sent to login and I/O failures show a
                        // connectivity message. Any other error is only printed.
                        if (throwable instanceof UserNotLoggedInException) {
                            ((ResultsContract.IView) view).showLogin();
                        } else if (throwable instanceof IOException) {
                            ((ResultsContract.IView) view).showInternetToastMsg();
                        } else {
                            throwable.printStackTrace();
                        }
                }));
    }

    /**
     * An empty string stands for "no category" here, unlike getCategoryIdOrDefault, which uses
     * "-1".
     */
    private String getCategoryId() {
        return getSelectedCategory() != null ? getSelectedCategory().getId(): "";
    }

    /**
     * Each feed request gets a fresh observer. Network failures show the error view with true, and
     * every other failure type shows it with false after logging.
     */
    private UseCaseObserver<SearchExperienceFeed> createFeedObserver() {

        return new UseCaseObserver<SearchExperienceFeed>() {

            @Override
            public void onNetworkException(IOException exception) {
                logService.logException(exception);
                ((ResultsContract.IView) view).showError(true);
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                logService.logException(exception);
                ((ResultsContract.IView) view).showError(false);
            }

            @Override
            public void onUnknownApiException(UnknownApiException exception) {
                logService.logException(exception);
                ((ResultsContract.IView) view).showError(false);
            }


            @Override
            public void onUnknownException(Throwable exception) {
                logService.logException(exception);
                ((ResultsContract.IView) view).showError(false);
            }

            // Handles three cases: a page with ads, an empty first page (no results), and an empty
            // later page (loading simply ends). Quick filters, filter headers and the trace stop
            // follow in all three.
            @Override
            public void onNext(SearchExperienceFeed searchExperienceFeed) {

                // Intervals are read again for every page, while the countdown and index persist
                // in fields between pages.
                adPositions = BaxterAds.INSTANCE.getIntervalsForPage("results");
                if (!searchExperienceFeed.getAds().isEmpty()) {
                    // Captured before the context is changed, so every later branch in this call
                    // sees the state the page arrived to.
                    final boolean isInitialFeed = !searchExperienceContext.hasLoadedContent();

                    // The new cursor is stored before anything else, so hasMorePages and the next
                    // request use it.
                    searchExperienceContext.setCursor(searchExperienceFeed.getCursor());

                    // Holds only this page's widgets. The extra capacity slot leaves room beyond
                    // the page's ad count for a native ad placeholder.
                    List<SearchExperienceWidget> searchExperienceWidgets = new ArrayList<>(searchExperienceFeed.getAds().size() + 1);

                    // A first page restarts ad spacing from the first interval. firstAdIndex
                    // counts the non-ad widgets already at the top of the context, before the
                    // inspection bundle is added.
                    if (isInitialFeed) {
                        adPositionIndex = 0;
                        adCountdown = 0;
                        firstAdIndex = findFirstAdIndex(searchExperienceContext.getSearchExperienceWidgets());

                        // check if inspection bundle should be shown
                        // when inspection bundle is available, it is always added at the top
                        addInspectionBundle(searchExperienceContext.getInspectionWidgetData());
                    }

                    addAdsWithNativeAds(searchExperienceWidgets, searchExperienceFeed.getAds(), firstAdIndex);

                    searchExperienceContext.setTotalAds(searchExperienceFeed.getTotal());

                    getView().setBrowsingLocationInfo(searchExperienceFeed.getBrowsingLocationInfo());

                    // The banner is requested once per fresh list. Its widget arrives
                    // asynchronously through the sub-header observer.
                    if (isInitialFeed) {
                        loadCategoryBanner();
                    }

                    searchExperienceContext.addSearchExperienceWidgets(searchExperienceWidgets);

                    // A first page rebuilds the whole list and refreshes the tick, the location
                    // subscription and the suggested term. Later pages only append the widgets
                    // built in this call.
                    if (isInitialFeed) {
                        ((ResultsContract.IView) view).newList(searchExperienceContext);
                        ((ResultsContract.IView) view).showTick(!resultsContextRepository.getSearchExperienceFilters().getParams().isEmpty());
                        subscribeLocationName();

                        searchExperienceContext.setSuggestionTermWidget(searchExperienceFeed.getSuggestedTermWidget());
                        showSuggestionTip(searchExperienceContext.getSuggestedTermWidget());

                    } else {
                        ((ResultsContract.IView) view).updateList(searchExperienceWidgets, searchExperienceContext.getVisualizationMode());
                    }
                } else if (!searchExperienceContext.hasLoadedContent()) {
                    // With no results, any suggestion and any sub-header at the top are cleared
                    // before the empty state is shown.
                    searchExperienceContext.setSuggestionTermWidget(null);
                    searchExperienceContext.removeTopWidget(SearchExperienceWidget.Type.LISTING_SUBHEADER);
                    ((ResultsContract.IView) view).showNoResults();
                } else {
                    ((ResultsContract.IView) view).hideLoading();
                }

                showQuickFilters(searchExperienceContext.getQuickFilters());

                ((ResultsContract.IView) view).showFilterHeaders();
                // Ends the trace begun in getSearchExperienceFeed.
                tracingService.stopTrace("result_fragment_listing_load");
            }
        };
    }

    private String getCategoryIdOrDefault() {
        return getSelectedCategory() != null? getSelectedCategory().getId(): "-1";
    }

    /**
     * Loads the sub-header only when a category is selected, its banner has a non-empty type, the
     * sub-header is enabled and the context has none yet.
     */
    private void loadCategoryBanner() {
        if (resultsContextRepository.getSearchExperienceFilters().getCategory() != null) {
            CategoryBannerEntity categoryBannerEntity = resultsContextRepository.getSearchExperienceFilters().getCategory().getCategoryBanner();
            if (categoryBannerEntity != null && !TextUtils.isEmpty(categoryBannerEntity.getType()) && listingSubHeaderEnabled && searchExperienceContext.getListingSubHeaderWidget() == null) {
                loadListingSubHeader(categoryBannerEntity);
            }
        }

    }

    private void loadFeed() {
        getSearchExperienceFeed();
    }

    /**
     * Each call replaces the previous location name subscription, which is also removed on stop().
     * currentLocationName keeps the latest emitted name for location tracking in
     * requestedLocationChange.
     */
    private void subscribeLocationName() {
        // The experiment flag picks between the two location name observables of the context
        // repository.
        Observable<String> locationNameObservable = abLocationServicesExperiment.isCurrentLocationLabelExperimentEnabled() ? searchExperienceContextRepository.getUserLocationNameV2Observable() : searchExperienceContextRepository.getUserLocationNameObservable();
        if (locationNameDisposable != null) {
            disposables.remove(locationNameDisposable);
        }
        // Subscribes on a new thread and delivers on the main thread. Each name updates the view's
        // title with the current search terms and category name and is then kept for tracking.
        locationNameDisposable = locationNameObservable
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationName -> {
                    ((ResultsContract.IView) getView()).setupResults(resultsContextRepository.getSearchExperienceFilters().getSearchTerms(), resultsContextRepository.getSearchExperienceFilters().getCategoryName(), locationName);
                    currentLocationName = locationName;
                });
        disposables.add(locationNameDisposable);
    }

    /**
     * Track the inspected ads of the current search experience context, if there is one.
     * Called from {@link ResultsPresenter#discardResults()} and {@link ResultsPresenter#stop()}.
     */
    private void trackInspectionBrowse() {
        if (searchExperienceContext != null) {
            inspectionTracker.trackInspectedAds(searchExperienceContext.getInspectionWidgetData(), inspectionPosition, getBrowseMode());
        }
    }

    /**
     * The widget is always stored in the context. The view is updated only when the list already
     * has widgets, and any sub-header already at the top is removed first so only one remains.
     */
    private void updateListingSubHeader() {
        searchExperienceContext.setListingSubHeaderWidget(listingSubHeaderWidget);
        if (!searchExperienceContext.getSearchExperienceWidgets().isEmpty()) {
            searchExperienceContext.removeTopWidget(SearchExperienceWidget.Type.LISTING_SUBHEADER);
            view.updateTopWidget(listingSubHeaderWidget, searchExperienceContext);
        }
    }

    /**
     * Applies the response only when it has at least one tile and the repository still holds a
     * results context, so a response arriving after discardResults changes nothing.
     */
    UseCaseObserver<ListingSubHeaderDataEntity> createListingSubHeaderObserver() {
        return new UseCaseObserver<ListingSubHeaderDataEntity>() {
            @Override
            public void onNext(ListingSubHeaderDataEntity listingSubHeaderDataEntity) {
                if (listingSubHeaderDataEntity.getTilesInfo() != null && !listingSubHeaderDataEntity.getTilesInfo().isEmpty() && resultsContextRepository.getSearchExperienceResultsContext() != null) {
                    listingSubHeaderWidget = new ListingSubHeaderWidget(listingSubHeaderDataEntity);
                    updateListingSubHeader();
                }
            }
        };
    }

    /**
     * Both suggestion checks read the context directly and expect start() to have loaded it.
     */
    public boolean hasSuggestedTermWidget() {
        return searchExperienceContext.getSuggestedTermWidget() != null;
    }

    /**
     * Quick filters change the view only when the quick filter experiment is on. An empty list
     * removes the quick filter view instead of showing an empty one.
     */
    private void showQuickFilters(List<QuickFilterSeal> quickFilters) {
        if (abTestService.shouldShowQuickFilterView()) {
            if (quickFilters.isEmpty()) {
                view.removeQuickFilterView();
            } else {
                ((ResultsContract.IView) view).showQuickFilterView(quickFilters);
            }
        }
    }

    /**
     * A bundle needs at least four inspected widgets, the inspection filter applied, a selected
     * category, and an "inspected" filter defined for that category.
     */
    private boolean shouldAddInspectionBundle(List<SearchExperienceWidget> searchExperienceWidgets) {

        // append to returned widget inspection bundle if it is available
        return searchExperienceWidgets.size() >= 4 && resultsContextRepository.isInspectionFilterApplied() && !getCategoryId().isEmpty() && inspectionFilterHelper.getFilter(getCategoryId(), "inspected") != null;
    }

    /**
     * Returns the index of the first AD widget. For example, [banner, header, ad, ad] gives 2.
     * When no ad is present it returns the list size, so every widget counts as leading.
     */
    private int findFirstAdIndex(List<SearchExperienceWidget> searchExperienceWidgets) {
        int size = searchExperienceWidgets.size();
        for (int i = 0; i < size; i++) {
            if (SearchExperienceWidget.Type.AD.equals(searchExperienceWidgets.get(i).getWidgetType())) {
                return i;
            }
        }
        return searchExperienceWidgets.size();
    }

    /**
     * The only request parameter supplied is "locationId", filled with the first location id of
     * the current user location. Other requested names, a missing location or an empty id list
     * leave the map empty. Any earlier sub-header request is disposed before the new one runs.
     */
    private void loadListingSubHeader(CategoryBannerEntity categoryBannerEntity) {
        HashMap<String, Object> parameters = new HashMap<>();
        if (categoryBannerEntity != null && categoryBannerEntity.getRequestParams() != null && categoryBannerEntity.getRequestParams().length > 0) {
            for (String params : categoryBannerEntity.getRequestParams()) {
                if (params.equals("locationId") && searchExperienceContextRepository.getUserLocation() != null && !searchExperienceContextRepository.getUserLocation().getLocationIds().isEmpty()) {
                    parameters.put(params, searchExperienceContextRepository.getUserLocation().getLocationIds().get(0));
                }
            }
        }
        listingSubHeaderLoadDataUseCase.dispose();
        ListingSubHeaderLoadDataUseCase.Params params = new ListingSubHeaderLoadDataUseCase.Params(parameters);
        listingSubHeaderLoadDataUseCase.execute(createListingSubHeaderObserver(), params);
    }

    /**
     * Builds entries of the first five letters of each label in lower case, a colon and the count,
     * then drops the final comma. Tiles "Apartments" 12 and "Villas" 3 give "apart : 12,villa :
     * 3".
     */
    private String formatTilesInfo(List<ListingSubHeaderTilesInformationEntity> tilesInformationEntities) {
        StringBuilder tilesInfoBuilder = new StringBuilder();
        for (ListingSubHeaderTilesInformationEntity tileInfo : tilesInformationEntities) {
            String label = tileInfo.getLabel();
            tilesInfoBuilder.append(String.format("%1$s : %2$s,", label.substring(0, Math.min(5, label.length())).toLowerCase(), String.valueOf(tileInfo.getCount())));
        }
        return tilesInfoBuilder.substring(0, tilesInfoBuilder.length() - 1);

    }

    public boolean hasSuggestionWidget() {
       return searchExperienceContext.containsSuggestionWidget();
    }

    private void showSuggestionTip(SuggestedTermWidget suggestedTermWidget) {
        if (suggestedTermWidget != null) {
            trackingService.trackShowDidYouMean();
            getView().showSuggestionTip(suggestedTermWidget);

        }
    }

    /**
     * When a bundle is added it goes to the top of the context and overrides listingSource, so
     * later requests report the bundle as their source.
     */
    private void addInspectionBundle(List<SearchExperienceWidget> inspectionWidgetData) {
        if (shouldAddInspectionBundle(inspectionWidgetData)) {
            listingSource = "inspected_ad_bundle";
            InspectionWidget inspectionWidget = new InspectionWidget();
            inspectionWidget.setInspectionWidgets(inspectionWidgetData);
            searchExperienceContext.addTopSearchExperienceWidget(inspectionWidget);
        }
    }

    /**
     * Copies the page's ads into the output and inserts a native ad placeholder each time the
     * countdown reaches 0. The countdown restarts from the first interval whenever adPositionIndex
     * is still 0, since it only advances when a placeholder is inserted.
     */
    private void addAdsWithNativeAds(List<SearchExperienceWidget> searchExperienceWidgets, List<SearchExperienceWidget> adWidgets, int firstAdIndex) {
        List<SearchExperienceWidget> adWidgetsList = new ArrayList<>();

        if(adPositionIndex == 0){
            adCountdown = this.adPositions.get(0);
        }

        for (int i = 0; i < adWidgets.size(); i++) {
            // With intervals [3, 5], three ads bring the countdown from 3 to 0, so a placeholder
            // goes before the fourth ad and the countdown becomes 5 with the index at 1. Every
            // later gap reuses the last interval, 5.
            if (adCountdown == 0) {
                if (this.adPositions.size() > adPositionIndex + 1) {
                    adCountdown = this.adPositions.get(adPositionIndex + 1);
                    adPositionIndex++;
                } else {
                    adCountdown = this.adPositions.get(this.adPositions.size() - 1);
                }

                // Each placeholder receives the first page's leading non-ad widget count.
                adWidgetsList.add(new NativeAdWidget(firstAdIndex));
            }


            adWidgetsList.add(adWidgets.get(i));
            // Only real ads decrement the countdown, so placeholders are not counted in the
            // spacing.
            adCountdown--;
        }
        searchExperienceWidgets.addAll(adWidgetsList);

    }

    /**
     * Exposes this presenter as the click listener, so clicked positions reach onItemClicked.
     */
    public ItemClickListener asHomeListener() {
        return this;
    }

    /**
     * Only stores the position. It is read when inspected ads are tracked on stop or discard.
     */
    @Override
    public void onItemClicked(int position) {
        this.inspectionPosition = position;
    }
}
