/*
 * Drives the home screen from a home context kept by a repository, so widgets, cursor, top
 * categories and the last user id outlive a resume. init shows what is kept and reloads when
 * restarting, when the user has changed or when nothing has loaded. A reload goes through
 * loadHomeContent, which may first resolve the device location, then loadFirstHomePage fetches
 * page one and loadNextPage follows the cursor. One kind of feed observer handles every page: on
 * the first it appends bundles and loads top categories, and later pages are appended to the list.
 * Rx subscriptions go into one CompositeDisposable cleared by dispose, while stop disposes the use
 * cases.
 */
package com.syletia.panamera.domain.buyers.home.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.BundleFactory;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.TopCategories;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.home.presentation_contract.SearchExperienceContract;
import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.buyers.home.usecase.GetFeedUseCase;
import com.syletia.panamera.domain.buyers.home.usecase.GetFirstHomePage;
import com.syletia.panamera.domain.buyers.home.usecase.ShowLocationPermission;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Bundle;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.listings.usecase.ListingSubHeaderLoadDataUseCase;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.extentions.AdvertisingExtentionKt;
import olx.com.delorean.domain.home.entity.NotificationUpdate;
import olx.com.delorean.domain.home.interactor.NotificationHubUseCase;
import olx.com.delorean.domain.home.interactor.TopCategoriesUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * The home feed: the top categories, the first page for the user's location and the pages after
 * it, the notification hub bell, favourites, and the ways out of home (a category, the location
 * screen, a call-to-action search, the car flows).
 */
public class SearchExperiencePresenter extends BasePresenter<SearchExperienceContract.IView> implements SearchExperienceContract.IActions {

    /** The cars category, which the buy and sell car flows open. */
    private static final String CARS_CATEGORY_ID = "84";

    private final TopCategoriesUseCase topCategoriesUseCase;
    private final GetUserLocationUseCase userLocationUseCase;
    private final GetFeedUseCase feedUseCase;
    private final GetFirstHomePage firstHomePage;
    private final SearchExperienceContextRepository searchExperienceContextRepository;
    private final ResultsContextRepository resultsContextRepository;
    private final TrackingService trackingService;
    private final CategorizationRepository categorizationRepository;
    private final SearchExperienceRepository searchExperienceRepository;
    private final UserSessionRepository userSessionRepository;
    private final ABTestService abTestService;
    private final TrackingContextRepository trackingContextRepository;
    private final LogService logService;
    private final EventListenerUseCase<NotificationUpdate> notificationUpdateEventListener;
    private final NotificationHubUseCase notificationHubUseCase;
    /**
     * A kotlin.Lazy, so the permission use case is created on the first getValue, in
     * askForLocationPermission.
     */
    private final kotlin.Lazy<ShowLocationPermission> showLocationPermission;
    private final ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase;
    private final ToggleFavourites toggleFavourites;
    private final SelectedMarket selectedMarket;
    private final kotlin.Lazy<SatisfactionSurvey> satisfactionSurvey;
    private final FilterRepository filterRepository;
    private final BrowseCategory browseCategory;
    private final ILocationExperiment locationExperiment;
    private final ApplicationSettings applicationSettings;
    private final PostExecutionThread postExecutionThread;
    private final ThreadExecutor threadExecutor;
    private final SellInstantlyEligibilityService sellInstantlyEligibilityService;
    /**
     * Holds the Rx subscriptions made by this presenter; dispose clears them, and stop leaves them
     * alone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read from the repository in init, or in updateHome if that runs first; it is null before
     * then, which hasMorePages, userHasChanged and resetLatestLocation check for.
     */
    private SearchExperienceContext searchExperienceContext;
    /**
     * Set asynchronously by loadAutosBanner; it stays false until the eligibility answer arrives,
     * so openSellCarFlow opens category selection before then.
     */
    private boolean sellInstantlyEnabled;

    public SearchExperiencePresenter(TopCategoriesUseCase topCategoriesUseCase, GetUserLocationUseCase userLocationUseCase,
                                     GetFeedUseCase feedUseCase, GetFirstHomePage firstHomePage,
                                     SearchExperienceContextRepository searchExperienceContextRepository,
                                     ResultsContextRepository resultsContextRepository, TrackingService trackingService,
                                     CategorizationRepository categorizationRepository, SearchExperienceRepository searchExperienceRepository,
                                     UserSessionRepository userSessionRepository, ABTestService abTestService,
                                     TrackingContextRepository trackingContextRepository, LogService logService,
                                     EventListenerUseCase<NotificationUpdate> notificationUpdateEventListener,
                                     NotificationHubUseCase notificationHubUseCase, kotlin.Lazy<ShowLocationPermission> showLocationPermission,
                                     ListingSubHeaderLoadDataUseCase listingSubHeaderLoadDataUseCase, ToggleFavourites toggleFavourites,
                                     SelectedMarket selectedMarket, kotlin.Lazy<SatisfactionSurvey> satisfactionSurvey,
                                     FilterRepository filterRepository, BrowseCategory browseCategory, ILocationExperiment locationExperiment,
                                     ApplicationSettings applicationSettings, PostExecutionThread postExecutionThread,
                                     ThreadExecutor threadExecutor, SellInstantlyEligibilityService sellInstantlyEligibilityService) {
        this.topCategoriesUseCase = topCategoriesUseCase;
        this.userLocationUseCase = userLocationUseCase;
        this.feedUseCase = feedUseCase;
        this.firstHomePage = firstHomePage;
        this.searchExperienceContextRepository = searchExperienceContextRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.trackingService = trackingService;
        this.categorizationRepository = categorizationRepository;
        this.searchExperienceRepository = searchExperienceRepository;
        this.userSessionRepository = userSessionRepository;
        this.abTestService = abTestService;
        this.trackingContextRepository = trackingContextRepository;
        this.logService = logService;
        this.notificationUpdateEventListener = notificationUpdateEventListener;
        this.notificationHubUseCase = notificationHubUseCase;
        this.showLocationPermission = showLocationPermission;
        this.listingSubHeaderLoadDataUseCase = listingSubHeaderLoadDataUseCase;
        this.toggleFavourites = toggleFavourites;
        this.selectedMarket = selectedMarket;
        this.satisfactionSurvey = satisfactionSurvey;
        this.filterRepository = filterRepository;
        this.browseCategory = browseCategory;
        this.locationExperiment = locationExperiment;
        this.applicationSettings = applicationSettings;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
        this.sellInstantlyEligibilityService = sellInstantlyEligibilityService;
    }

    /**
     * Called on every resume. The home context outlives the screen, so pages already loaded are
     * shown again; a changed user or a requested refresh loads the first page anew.
     */
    @Override
    public void init(boolean restarting) {
        // Re-read on every resume, so the presenter works on the context the repository holds now.
        searchExperienceContext = searchExperienceContextRepository.getSearchExperienceHomeContext();
        view.setupHome(getCurrentUserLocationName());
        // What the context already holds is shown at once; a reload further down replaces it.
        view.newList(searchExperienceContext);
        subscribeLocationName();
        // Listens for notification updates while home is shown; stop disposes this listener.
        notificationUpdateEventListener.execute(new UseCaseObserver<NotificationUpdate>() {
            @Override
            public void onNext(NotificationUpdate notificationUpdate) {
                view.setNotificationHubIcon(notificationUpdate.getCount() > 0);
            }
        }, NotificationUpdate.class);
        // Also asks for the current count once, so the bell is set without waiting for a pushed
        // update.
        notificationCounterUpdated();
        loadAutosBanner();
        // Example: back from an ad with pages loaded and the same user, none of the three holds
        // and nothing reloads. After another user logs in, userHasChanged is true and the feed
        // restarts from page one.
        if (restarting || userHasChanged() || !searchExperienceContext.hasLoadedContent()) {
            // Widgets and cursor are cleared because loadFirstHomePage reshows a context that
            // still has content instead of fetching.
            searchExperienceContext.removeAllWidgets();
            searchExperienceContext.setCursor(null);
            view.shouldRefereshHome(false);
            // Passing the permission state means the device location is looked up just when it can
            // be read; without it the stored location is used.
            loadHomeContent(view.hasLocationPermissions());
        }
    }

    private void subscribeLocationName() {
        // The label experiment picks which location-name stream feeds the header. Names are
        // delivered on the post-execution scheduler, and stream errors are logged.
        disposables.add((locationExperiment.isCurrentLocationLabelExperimentEnabled()
                ? searchExperienceContextRepository.getUserLocationNameV2Observable()
                : searchExperienceContextRepository.getUserLocationNameObservable())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(locationName -> view.setupHome(locationName), logService::logException));
    }

    @Override
    public void askForLocationPermission() {
        // Only a Success result opens the permission screen; any other result or an error leaves
        // the screen as it is.
        disposables.add(showLocationPermission.getValue().invoke()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(result -> {
                    if (result instanceof ShowLocationPermission.LocationPermissionResult.Success) {
                        view.showLocationPermissionScreen();
                    }
                }, logService::logException));
    }

    /** A call to action sets the search of its query; browseCategory("") then opens its results. */
    @Override
    public void updateSearchParams(CallToActionBundle bundle) {
        // Builds a query string from the bundle's map: the first pair gets '?' and later ones '&'.
        // Example: {a=1, b=2} gives ?a=1&b=2, in the map's iteration order.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : bundle.getQuery().entrySet()) {
            query.append(query.length() > 0 ? '&' : '?');
            query.append(param.getKey()).append('=').append(param.getValue());
        }
        // The results context is created first, then the deep-link query sets its filters.
        resultsContextRepository.createSearchExperienceResultsContext();
        resultsContextRepository.setFiltersByDeepLink(query.toString());
    }

    @Override
    public void takeSurvey() {
        // The survey card is hidden before the survey opens, with "home" as its source.
        view.changeSatisfactionSurveyVisibility(false);
        view.showSatisfactorySurvey("home");
    }

    @Override
    public void dismissSurvey() {
        view.changeSatisfactionSurveyVisibility(false);
    }

    @Override
    public void updateUserLocation(UserLocation userLocation) {
        // A location the user picked. updateHome stores it and empties the context if it differs
        // from the stored one, and loadHomeContent(false) then skips the device lookup and loads
        // for it.
        view.setLocationOrigin(userLocation.isNearMe());
        updateHome(userLocation, false);
        loadHomeContent(false);
    }

    @Override
    public void requestedLocationChange() {
        view.showLocationScreen();
    }

    @Override
    public void loadNextPage() {
        // The previous feed request is disposed before a new one runs with the context, which
        // holds the cursor of the last page.
        feedUseCase.dispose();
        feedUseCase.execute(createFeedObserver(), searchExperienceContext);
    }

    @Override
    public boolean hasMorePages() {
        // More pages need a context with content and a non-empty cursor. The feed observer stores
        // the cursor each page returns, so an empty cursor ends paging.
        return searchExperienceContext != null && !TextUtils.isEmpty(searchExperienceContext.getCursor())
                && searchExperienceContext.hasLoadedContent();
    }

    /**
     * A location other than the one home shows, or a restart, empties the home context, so the
     * next load starts from the first page.
     */
    @Override
    public void updateHome(UserLocation forcedUserLocation, boolean restarting) {
        // updateHome can run before init has read the context.
        if (searchExperienceContext == null) {
            searchExperienceContext = searchExperienceContextRepository.getSearchExperienceHomeContext();
        }
        // Checked with equals against the stored location; a null forcedUserLocation is never a
        // change.
        boolean locationChanged = forcedUserLocation != null && !forcedUserLocation.equals(searchExperienceContextRepository.getUserLocation());
        if (locationChanged) {
            searchExperienceContextRepository.setUserLocation(forcedUserLocation);
        }
        // Example: the same location and no restart keep the loaded pages. A new location is
        // stored, and widgets and cursor are cleared so page one is fetched next.
        if (locationChanged || restarting) {
            searchExperienceContext.removeAllWidgets();
            searchExperienceContext.setCursor(null);
        }
        // A place the user chose stays until a restart asks for the device's location again.
        if (restarting) {
            // Clearing this flag lets the next loadHomeContent(true) look up the device location
            // again.
            searchExperienceContext.setUpdatedWithLatestLocation(false);
        }
    }

    /**
     * With the latest location asked for (and the permission to read it), the device's location is
     * found first and home loads for it; otherwise home loads for the location stored.
     */
    @Override
    public void loadHomeContent(final boolean updateLatestLocation) {
        // The device lookup happens once per context, until a restart or resetLatestLocation
        // clears the flag.
        if (updateLatestLocation && !searchExperienceContext.isUpdatedWithLatestLocation()) {
            userLocationUseCase.dispose();
            userLocationUseCase.execute(new UseCaseObserver<UserLocation>() {
                @Override
                public void onNext(UserLocation userLocation) {
                    // The flag is set before updateHome so the lookup is not repeated; updateHome
                    // empties the context when the device location differs from the stored one.
                    searchExperienceContext.setUpdatedWithLatestLocation(true);
                    view.setLocationOrigin(true);
                    updateHome(userLocation, false);
                    loadFirstHomePage();
                }

                @Override
                public void onError(Throwable throwable) {
                    logService.logException(throwable);
                    // A failed lookup is logged and home still loads, for the stored location.
                    loadFirstHomePage();
                }
            }, new GetUserLocationUseCase.Params(true, true, null));
        } else {
            loadFirstHomePage();
        }
    }

    @Override
    public void browseCategory(String categoryId, boolean isSuggestion) {
        if (TextUtils.isEmpty(categoryId)) {
            // After updateSearchParams: its search stays.
            view.showResults();
            return;
        }
        // A category that is not found still gets a fresh results context, with a null category
        // filter, and the results are shown.
        final Category category = categorizationRepository.getCategoryForSearch(categoryId);
        // The results context is created before the category filter is written into it.
        resultsContextRepository.createSearchExperienceResultsContext();
        resultsContextRepository.setCategoryFilter(category);
        if (category == null) {
            view.showResults();
            return;
        }
        // BrowseCategory decides between the category's main-filter landing page and the results
        // list; on an error it is logged and results are shown.
        disposables.add(browseCategory.invoke(category)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(result -> {
                    if (result instanceof BrowseCategory.BrowseCategoryResult.ShowMainFilters) {
                        view.goToLandingPage();
                    } else {
                        view.showResults();
                    }
                }, throwable -> {
                    logService.logException(throwable);
                    view.showResults();
                }));
    }

    @Override
    public void requestedCategoryList() {
        // Category selection opens with the category of the current results filters preselected.
        view.showCategorySelection(resultsContextRepository.getSearchExperienceFilters().getCategory());
    }

    @Override
    public void loadFirstHomePage() {
        // A context with content is reshown rather than fetched; init and updateHome clear it
        // first when a new load is needed.
        if (searchExperienceContext.hasLoadedContent()) {
            view.newList(searchExperienceContext);
            return;
        }
        view.showLoading();
        UserLocation userLocation = searchExperienceContextRepository.getUserLocation();
        // Each parameter stays null when its part of the location is missing. Example: a place
        // with no id but with coordinates sends latitude and longitude and a null locationId.
        String locationId = null;
        String latitude = null;
        String longitude = null;
        if (userLocation != null) {
            if (userLocation.getPlaceDescription() != null && userLocation.getPlaceDescription().getId() != null) {
                locationId = String.valueOf(userLocation.getPlaceDescription().getId());
            }
            if (userLocation.getLocation() != null) {
                latitude = String.valueOf(userLocation.getLocation().getLatitude());
                longitude = String.valueOf(userLocation.getLocation().getLongitude());
            }
        }
        // A logged-out user has the empty id. It is stored as lastUserId so that userHasChanged
        // can tell on a later resume that someone else logged in.
        String userId = userSessionRepository.isUserLogged() ? userSessionRepository.getUserIdLogged() : "";
        searchExperienceContext.setLastUserId(userId);
        firstHomePage.dispose();
        // The first page uses the same kind of feed observer as later pages; the observer tells
        // them apart by whether the context had content.
        firstHomePage.execute(createFeedObserver(), new GetFirstHomePage.Params(userId, locationId, latitude, longitude,
                searchExperienceContext, userSessionRepository.getDeviceToken("")));
    }

    @Override
    public void loadTopCategories() {
        // Requested by the feed observer once the first page's ads and bundles are in the context.
        topCategoriesUseCase.dispose();
        topCategoriesUseCase.execute(new UseCaseObserver<TopCategories>() {
            @Override
            public void onNext(TopCategories topCategories) {
                // Top categories are kept in the context, so a resume that reshows it keeps them
                // too.
                searchExperienceContext.setTopCategories(topCategories);
                view.updateTopCategories(topCategories);
            }

            // The list is handed over once the categories head it: put in above the ads already
            // shown, they would sit above its visible top.
            @Override
            public void onComplete() {
                view.newList(searchExperienceContext);
            }

            @Override
            public void onError(Throwable throwable) {
                logService.logException(throwable);
                // On failure the list is still handed over, without top categories, so the first
                // page's ads appear.
                view.newList(searchExperienceContext);
            }
        }, null);
    }

    @Override
    public String getCurrentUserLocationName() {
        UserLocation userLocation = searchExperienceContextRepository.getUserLocation();
        // Empty when no location is stored, so the header gets an empty label.
        return userLocation != null ? userLocation.getLocationName() : "";
    }

    @Override
    public void resetLatestLocation() {
        // Makes the next loadHomeContent(true) look up the device location again; before init
        // there is no context to reset.
        if (searchExperienceContext != null) {
            searchExperienceContext.setUpdatedWithLatestLocation(false);
        }
    }

    @Override
    public void loadAutosBanner() {
        // The answer is kept for openSellCarFlow; an error is logged and leaves the flag
        // unchanged.
        disposables.add(sellInstantlyEligibilityService.isSellInstantlyEnabled()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(enabled -> sellInstantlyEnabled = enabled, logService::logException));
    }

    @Override
    public void notificationHubClicked() {
        // The bell's dot is cleared as the hub opens, until a later update reports a count above
        // zero.
        view.setNotificationHubIcon(false);
        view.openNotificationHub();
    }

    @Override
    public void notificationCounterUpdated() {
        // Any earlier count request is disposed before a new one is made.
        notificationHubUseCase.dispose();
        notificationHubUseCase.execute(new UseCaseObserver<NotificationUpdate>() {
            @Override
            public void onNext(NotificationUpdate notificationUpdate) {
                view.setNotificationHubIcon(notificationUpdate.getCount() > 0);
            }

            @Override
            public void onError(Throwable throwable) {
                logService.logException(throwable);
            }
        }, null);
    }

    @Override
    public void updateFavourite(final FavouriteActionPayload payload, final boolean add) {
        // The toggle emits the resulting state of the ad: true when it is now a favourite, false
        // when it was removed.
        disposables.add(toggleFavourites.invoke(payload.getAdId())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isFavourite -> {
                    trackingService.trackingFavourites(isFavourite, payload.getAdId(), "home");
                    // The row at the payload's position is refreshed with the add flag the caller
                    // passed.
                    view.updatePosition(payload.getPosition(), add);
                    // Adding shows a confirmation, and removing clears the carousel.
                    if (isFavourite) {
                        view.showFavouritesOk();
                    } else {
                        view.clearCarousel();
                    }
                }, throwable -> {
                    // When the user is not logged in, the login screen opens; a network error
                    // shows the connection toast; anything else is logged.
                    if (throwable instanceof UserNotLoggedInException) {
                        view.showLogin();
                    } else if (throwable instanceof IOException) {
                        view.showInternetToastMsg();
                    } else {
                        logService.logException(throwable);
                    }
                }));
    }

    @Override
    public void discardResults() {
        // Drops the results context that a search started from home created.
        resultsContextRepository.discardSearchExperienceResultsContext();
    }

    @Override
    public void onSearchFiltersChanged() {
        view.showResults();
    }

    @Override
    public boolean isUserVerified(AdWidget adWidget) {
        // The verified badge needs a widget, the KYC test switched on and the ad's own flag.
        return adWidget != null && abTestService.shouldEnableKyc() && adWidget.isUserVerified();
    }

    @Override
    public boolean shouldShowInspectionTag() {
        return locationExperiment.isADPVExperimentEnabled();
    }

    @Override
    public boolean isAdInspected(AdWidget adWidget) {
        // The inspection tag needs a widget with inspection info and the experiment switched on.
        return adWidget != null && adWidget.isInspectionInfoAvailable() && shouldShowInspectionTag();
    }

    /** Home was loaded for another user than the one logged in now. */
    @Override
    public boolean userHasChanged() {
        // The same id rule as loadFirstHomePage, with the empty id when logged out. A context
        // without content never counts as changed, since init reloads it anyway.
        String userId = userSessionRepository.isUserLogged() ? userSessionRepository.getUserIdLogged() : "";
        return searchExperienceContext != null && searchExperienceContext.hasLoadedContent()
                && !userId.equals(searchExperienceContext.getLastUserId());
    }

    @Override
    public Map<String, String> getTargetingMap() {
        Map<String, String> map = new HashMap<>();
        // General targeting parameters come from the session and the settings, with the app
        // version from the view.
        AdvertisingExtentionKt.addGeneralParams(map, userSessionRepository, applicationSettings, view.getAppVersion());
        return map;
    }

    @Override
    public void openBuyCarFlow() {
        // Buying a car is browsing the cars category, not as a suggestion.
        browseCategory(CARS_CATEGORY_ID, false);
    }

    /** Selling a car goes to the sell-instantly posting where the market offers it. */
    @Override
    public void openSellCarFlow() {
        // Before loadAutosBanner has answered, the flag is false and category selection opens.
        if (sellInstantlyEnabled) {
            view.startPostingFlow();
        } else {
            // Category selection opens with the cars category preselected.
            view.showCategorySelection(categorizationRepository.getCategoryForSearch(CARS_CATEGORY_ID));
        }
    }

    public void startPostingFlow() {
        view.startPostingFlow();
    }

    public void dispose() {
        // clear disposes the subscriptions but keeps the container usable, so a later init can add
        // new ones.
        disposables.clear();
    }

    @Override
    public void stop() {
        // Disposes the use cases and their pending requests; the subscriptions in disposables are
        // left for dispose.
        topCategoriesUseCase.dispose();
        userLocationUseCase.dispose();
        feedUseCase.dispose();
        firstHomePage.dispose();
        notificationHubUseCase.dispose();
        notificationUpdateEventListener.dispose();
        listingSubHeaderLoadDataUseCase.dispose();
        super.stop();
    }

    private UseCaseObserver<SearchExperienceFeed> createFeedObserver() {
        return new UseCaseObserver<SearchExperienceFeed>() {
            @Override
            public void onNext(SearchExperienceFeed feed) {
                // Read before anything is added: the first page is the one that arrives while the
                // context has no content.
                boolean isFirstPage = !searchExperienceContext.hasLoadedContent();
                // The cursor and total are stored from every page; the cursor decides
                // hasMorePages.
                searchExperienceContext.setCursor(feed.getCursor());
                searchExperienceContext.setTotalAds(feed.getTotal());
                if (!feed.getAds().isEmpty()) {
                    // Widgets are appended, so the context grows page by page.
                    searchExperienceContext.addSearchExperienceWidgets(feed.getAds());
                    if (isFirstPage) {
                        // The bundles fetched with the first home page follow its ads.
                        for (Bundle bundle : searchExperienceRepository.getBundles()) {
                            // createBundle may return null for a bundle it cannot turn into a
                            // carousel, and such bundles are skipped.
                            SearchExperienceWidget carousel = BundleFactory.Companion.createBundle(bundle);
                            if (carousel != null) {
                                searchExperienceContext.addSearchExperienceWidgets(Collections.singletonList(carousel));
                            }
                        }
                        // The list is not handed over here on the first page; loadTopCategories
                        // hands over the whole context when the categories arrive or fail.
                        loadTopCategories();
                    } else {
                        // A later page appends its own ads to the list, in the context's current
                        // visualisation mode.
                        view.updateList(feed.getAds(), searchExperienceContext.getVisualizationMode());
                    }
                } else if (isFirstPage) {
                    // An empty first page shows no results; an empty later page changes just the
                    // cursor and total.
                    view.showNoResults();
                }
                // Loading is hidden after every page, with or without ads.
                view.hideLoading();
            }

            @Override
            public void onNetworkException(IOException exception) {
                logService.logException(exception);
                // A network failure shows the error with true; API and unknown failures show it
                // with false.
                view.showError(true);
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                logService.logException(exception);
                view.showError(false);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                logService.logException(throwable);
                view.showError(false);
            }
        };
    }
}
