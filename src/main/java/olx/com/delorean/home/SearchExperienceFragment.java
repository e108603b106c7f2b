/*
 * Shows the home feed as a list of widgets in a RecyclerView and acts as the view for the
 * presenter, which drives it through calls such as newList for a whole list and updateList for
 * each further page. Dependencies are injected in onCreate and views are bound in onCreateView,
 * which also builds the ad cache manager and pagination listener before onViewCreated hands them
 * on to the adapter. Taps from widgets and bundles arrive as JSON payload strings, are decoded
 * with Gson and go either to the presenter or to other screens. Screens started for a result
 * report back through onActivityResult, and their outcome often sets shouldRefreshHome, which the
 * next onResume passes to presenter.init.
 */
package olx.com.delorean.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import baxter.ads.BaxterAds;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.BundleActionListener;
import com.syletia.panamera.domain.buyers.common.entity.BundleCarousel;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.home.presentation_contract.SearchExperienceContract;
import com.syletia.panamera.domain.buyers.home.presentation_impl.SearchExperiencePresenter;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.locationpermission.LocationPermissionActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.services.ServiceLocator;
import app.navigation.intents.NavigationIntents;
import app.factory.TrustDialogPresenter;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import java.util.List;

import javax.inject.Inject;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.RecyclerViewPositions;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT;
import olx.com.delorean.tracking.TopCategoryTracker;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.LocationUtils;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TrackingServiceImpl.ImageDisplayMode;
import olx.com.delorean.view.TrackedRecyclerView;

/**
 * Serves as the presenter's view, the adapter's widget and bundle listener, and a back-press
 * handler while the host activity has it registered.
 */
public class SearchExperienceFragment extends Fragment implements
        SearchExperienceContract.IView,
        WidgetActionListener,
        BackPressListener,
        BundleActionListener {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView, so they are null
     * before that call.
     */
    @BindView(R.id.recyclerView)
    TrackedRecyclerView recyclerView;

    @BindView(R.id.search_message)
    TextView searchMessage;

    @BindView(R.id.toolbar_location_name)
    TextView txtLocation;

    @BindView(R.id.notification_hub)
    ImageView notificationHub;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_button)
    ImageView searchButton;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar_location)
    ConstraintLayout layoutHomeBar;

    @BindView(R.id.toolbar_location_container)
    View layoutLocationSelector;

    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * The injected fields are set by the feature component in onCreate, before any view callback
     * reads them.
     */
    @Inject
    SearchExperiencePresenter presenter;

    @Inject
    SearchExperienceAdapter adapter;

    /**
     * Turns every JSON payload string from widgets, bundles and activity results into entities.
     */
    @Inject
    Gson deserializer;

    @Inject
    TrackingService trackingService;

    @Inject
    TrackingContextRepository trackingContextRepository;

    @Inject
    UserSessionRepository userSessionRepository;

    @Inject
    ABTestService abTestService;

    @Inject
    ILocationExperiment locationExperiment;

    @Inject
    TrustDialogPresenter verifiedSheetHelper;

    @Inject
    OnBoardingRepository onBoardingRepository;

    /**
     * Built on the first newList call; it stays null until then, which onBackPressed and onPause
     * check for.
     */
    private SearchExperienceImpressionsTrackerKT impressionsTracker;

    /**
     * Wraps the list's position queries; it is created in the first newList pass together with the
     * tracker.
     */
    private RecyclerViewPositions scrollHelper;

    private TopCategoryTracker topCategoryTracker;

    private BaxterAdManager adCacheManager;

    /**
     * Re-read from the presenter on each newList and updateList; together with loadingNextPage it
     * gates PaginationScrollListener.
     */
    private boolean hasMorePages = false;

    /**
     * Set by the scroll listener when it requests a page and cleared when newList or updateList
     * delivers results, so further scroll events do not request again in between.
     */
    private boolean loadingNextPage = false;

    /**
     * Passed to presenter.init on every resume; results that changed the search, category or
     * posting flow set it true, and a cancelled category pick or landing page sets it false.
     */
    private boolean shouldRefreshHome = false;

    /**
     * Stamped in onResume; onPause subtracts it from the current time to report how long the
     * results were on screen.
     */
    long resultsStartTime;

    /**
     * Categories are always shown in carousel mode; newList applies this once when it first sets
     * up the adapter.
     */
    private ImageDisplayMode getCarouselDisplayType() {
        return ImageDisplayMode.CAROUSEL;
    }

    /**
     * Used by startPostingFlow to settle any pending draft before the posting screen opens.
     */
    @Inject
    PendingDraftDialogHandler loginNavigator;

    /**
     * Acts only when the host is a BottomNavActivity; any other host is left untouched.
     */
    private void selectHomeTab() {
        if (getActivity() instanceof BottomNavActivity) {
            ((BottomNavActivity) getActivity()).selectHomeTab();
        }
    }

    private void launchBuyCarFlow() {
        presenter.openBuyCarFlow();
    }

    private void launchSellCarFlow() {
        presenter.openSellCarFlow();
    }

    public static SearchExperienceFragment newInstance() {
        return new SearchExperienceFragment();
    }

    /**
     * Decodes the payload as an AdWidget to ask the presenter whether the ad is inspected and
     * whether its seller is verified, then shows the trust dialog with both flags.
     */
    private void showAdTrustSheet(String adJson) {
        boolean inspected = presenter.isAdInspected(deserializer.fromJson(adJson, AdWidget.class));
        boolean isVerified = presenter.isUserVerified(deserializer.fromJson(adJson, AdWidget.class));
        verifiedSheetHelper.showTrustDialog(requireActivity(), inspected, isVerified);
    }

    /**
     * Pushes the last saved location and the current location status to the presenter before
     * asking it to reload, so the reload sees the updated location.
     */
    public void refreshHome() {
        presenter.updateHome(userSessionRepository.getLastUserLocation(), LocationUtils.getLocationStatus(getContext()));
        presenter.loadHomeContent(hasLocationPermissions());
    }

    /**
     * Showing puts a survey widget at the top of the list; hiding removes the widgets of that
     * type.
     */
    @Override
    public void changeSatisfactionSurveyVisibility(boolean visibility) {
        if (visibility) {
            adapter.prependWidget(() -> SearchExperienceWidget.Type.SATISFACTION_SURVEY);
        } else {
            adapter.removeWidgetOfType(SearchExperienceWidget.Type.SATISFACTION_SURVEY);
        }
    }

    /**
     * Applies the mode to the adapter and rebinds all rows only when refresh is true; newList
     * passes false so no full rebind is forced right before it replaces the widgets.
     */
    @Override
    public void changeVisualizationMode(VisualizationMode newMode, List<SearchExperienceWidget> widgets, boolean refresh) {
        adapter.setVisualizationMode(newMode);
        if (refresh) adapter.notifyDataSetChanged();
    }

    @Override
    public void clearCarousel() {
        adapter.clearFavouriteCarouselBundle();
    }

    /**
     * Hands the presenter's current targeting map to the ad cache manager built in onCreateView.
     */
    @Override
    public void flushAdvertisingCache() {
        adCacheManager.updateTargetingMap(presenter.getTargetingMap());
    }

    @Override
    public List<Integer> getAdsIntervals(String label) {
        return BaxterAds.INSTANCE.getIntervalsForPage(label);
    }

    @Override
    public String getAppVersion() {
        return DeloreanApplication.getInstance().getAppVersion();
    }

    @Override
    public void goToLandingPage() {
        // Request code 4523 comes back to onActivityResult, where success shows results and any
        // other result discards them.
        startActivityForResult(NavigationIntents.landingIntent(), 4523);
    }

    @Override
    public boolean hasLocationPermissions() {
        return PermissionUtils.hasLocationPermission((Context) getActivity());
    }

    @Override
    public void hideLoading() {
        // Skips the call when no adapter has been injected.
        if (adapter != null) adapter.removeLoadingWidget();
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is attached, so callers can tell if the view can still be
        // updated.
        return isAdded();
    }

    /**
     * Replaces the whole widget list. The first time, the full setup runs: it builds the
     * impressions tracker, the category tracker and the scroll helper, then wires the adapter.
     * Later calls flush pending impressions, then swap the context and widgets on the existing
     * adapter. Both paths restore a saved scroll position above zero, and every call ends by
     * clearing loadingNextPage.
     */
    @Override
    public void newList(SearchExperienceContext searchExperienceContext) {
        hasMorePages = presenter.hasMorePages();
        int scrollingPosition = searchExperienceContext.getScrollingPosition();
        // Any of the three being missing means the list has not been set up yet, so the full setup
        // branch runs.
        if (recyclerView.getAdapter() == null || adapter == null || impressionsTracker == null) {
            ImageDisplayMode displayType = getCarouselDisplayType();
            impressionsTracker = new SearchExperienceImpressionsTrackerKT(
                    2,
                    DeloreanApplication.getInstance().getDiComponent()
            );

            impressionsTracker.setSearchExperienceContext(searchExperienceContext);
            impressionsTracker.attachToRecyclerView(recyclerView, adapter, BrowseMode.Home.INSTANCE);
            topCategoryTracker = new TopCategoryTracker(DeloreanApplication.getInstance().getDiComponent());
            scrollHelper = RecyclerViewPositions.create(recyclerView);
            adapter.setCategoriesDisplayMode(displayType);
            adapter.setVisualizationMode(searchExperienceContext.getVisualizationMode());
            adapter.setWidgets(searchExperienceContext.getSearchExperienceWidgets());
            adapter.setWidgetActionListener(this);
            adapter.setBundleActionListener(this);
            // The adapter is attached only after its modes, widgets and listeners are set, so its
            // first layout already uses them.
            recyclerView.setAdapter(adapter);
            // Posting defers the jump until after layout; for example, a saved position of 12
            // scrolls to item 12 once the items exist, while 0 needs no scroll.
            if (scrollingPosition > 0)
                recyclerView.post(() -> scrollHelper.scrollToPosition(scrollingPosition));
        } else {
            // Sends the impressions gathered for the old list before its context and widgets are
            // replaced, and records the current vertical scroll offset.
            if (impressionsTracker.hasContent()) {
                impressionsTracker.sendNextBatchOfImpressions(adapter, BrowseMode.Home.INSTANCE);
                impressionsTracker.setScrollPosition(recyclerView.getScrollY());
            }
            impressionsTracker.setSearchExperienceContext(searchExperienceContext);
            // Passes refresh false, so no full rebind is forced before the widgets are replaced on
            // the next line.
            changeVisualizationMode(searchExperienceContext.getVisualizationMode(), searchExperienceContext.getSearchExperienceWidgets(), false);
            adapter.setWidgets(searchExperienceContext.getSearchExperienceWidgets());
            if (scrollingPosition > 0)
                recyclerView.post(() -> scrollHelper.scrollToPosition(scrollingPosition));
        }
        // Set on every call, so the adapter holds the current trackers, including ones just built
        // in the first branch.
        adapter.setImpressionsTracker(impressionsTracker);
        adapter.setTopCategoryTracker(topCategoryTracker);
        // Reopens the pagination gate so the scroll listener may request the next page again.
        loadingNextPage = false;
    }


    /**
     * Dispatches on the request code each screen was started with: 1 for the category picker, 4520
     * for the location filter, 444 for search, 4523 for the landing page, 11051 for the location
     * permission screen and 11100 for the full-screen web view. Any other code goes to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    shouldRefreshHome = true;
                    // Marks home for refresh on the next resume and browses the categorization
                    // string returned in the result extras.
                    presenter.browseCategory(data.getStringExtra("categorization"), true);
                } else {
                    shouldRefreshHome = false;
                }
                break;
            case 4520:
                if (resultCode == Activity.RESULT_OK) {
                    String locationString = data.getStringExtra("location");
                    // The location comes back as a JSON string and is decoded into a UserLocation
                    // before the presenter receives it.
                    UserLocation userLocation = deserializer.fromJson(locationString, UserLocation.class);
                    presenter.updateUserLocation(userLocation);
                }
                break;
            case 444:
                if (resultCode == Activity.RESULT_OK) {
                    shouldRefreshHome = true;
                    showResults();
                }
                break;
            case 4523:
                // Set true first, then reset to false on any non-OK result, so a cancelled landing
                // page neither refreshes home nor keeps its results.
                shouldRefreshHome = true;
                if (resultCode != Activity.RESULT_OK) {
                    shouldRefreshHome = false;
                    presenter.discardResults();
                } else {
                    showResults();
                }
                break;
            case 11051:
                if (resultCode == Activity.RESULT_OK) {
                    // After the permission screen succeeds, home is updated with the saved
                    // location and the new permission status.
                    presenter.updateHome(userSessionRepository.getLastUserLocation(), LocationUtils.getLocationStatus(getContext()));
                }
                break;
            case 11100:
                // Only a result whose data type is "post" starts posting; a null intent or any
                // other type does nothing.
                if (data != null && "post".equals(data.getType())) {
                    shouldRefreshHome = true;
                    presenter.startPostingFlow();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns false and scrolls back to the top when the list is scrolled past its first item;
     * returns true when it is already at the top or before any list has been built.
     */
    @Override
    public boolean onBackPressed() {
        if (impressionsTracker != null) {
            // The first visible position is stored before the check, so the check sees the current
            // scroll; for example, position 7 leads to a posted scroll to 0 and a reset of the
            // tracker's position.
            impressionsTracker.setScrollPosition(scrollHelper.getFirstVisiblePosition());
            if (impressionsTracker.getScrollPosition() > 0) {
                recyclerView.post(() -> {
                    scrollHelper.scrollToPosition(0);
                    impressionsTracker.setScrollPosition(0);
                });
                return false;
            }
        }
        return true;
    }

    /**
     * Handles taps from bundle carousels, decoding each payload according to the action. In an
     * instant app a favourite tap opens the install intent instead of updating the favourite.
     * Action types not listed here do nothing.
     */
    @Override
    public void onBundleAction(BundleActionListener.Type action, String payload, String sourceId) {
        switch (action) {
            case FAVOURITE_AD:
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.myAdsInstallIntent());
                } else {
                    FavouriteActionPayload favouriteActionPayload = deserializer.fromJson(payload, FavouriteActionPayload.class);
                    // Passes true here, while onWidgetAction passes false for the same favourite
                    // action.
                    presenter.updateFavourite(favouriteActionPayload, true);
                }
                break;
            case AD_DETAILS:
                AdWidget adWidget = deserializer.fromJson(payload, AdWidget.class);
                startActivity(NavigationIntents.homeCarouselSimilarListings(adWidget, sourceId));
                break;
            case OPEN_SEARCH:
                onSearchPressed();
                break;
            case OPEN_VERIFIED_SHEET:
                // Each trust-sheet tap is tracked before the sheet opens, with the home browse
                // mode and the "home" origin.
                ServiceLocator.INSTANCE.getTrackingService()
                        .getValue()
                        .itemTapVerifiedUserIconV2(BrowseMode.Home.INSTANCE, "home");
                showAdTrustSheet(payload);
                break;
            case OPEN_INSPECTED_SHEET:
                ServiceLocator.INSTANCE.getTrackingService()
                        .getValue()
                        .itemTapInspectedAdIconV2(BrowseMode.Home.INSTANCE, "home");
                showAdTrustSheet(payload);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, which already needs the presenter.
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views are bound before the presenter gets this view, and the ad
        // manager must exist before onViewCreated passes it to the adapter.
        View view = inflater.inflate(R.layout.fragment_search_experience, container, false);
        ButterKnife.bind(this, view);
        presenter.setView(this);
        // The ad manager is tied to the fragment lifecycle and starts with the presenter's
        // targeting map; flushAdvertisingCache replaces that map later.
        BaxterAdManager.Builder builder = new BaxterAdManager.Builder(getContext(), getLifecycle(), "home", presenter.getTargetingMap());
        builder.setPosition(30);
        adCacheManager = builder.build();
        // Page loading is driven by scroll events through PaginationScrollListener.
        recyclerView.addOnScrollListener(new PaginationScrollListener());
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.recyclerview_padding_bottom));
        // Instant apps hide the notification bell.
        notificationHub.setVisibility(InstantApps.isInstantApp(getContext()) ? View.GONE : View.VISIBLE);

        return view;
    }

    @OnClick(R.id.toolbar_location_container)
    public void onLocationNameClick() {
        presenter.requestedLocationChange();
    }

    @OnClick(R.id.notification_hub)
    protected void onNotificationHubPressed() {
        presenter.notificationHubClicked();
    }

    /**
     * Unregisters from back presses, stops the presenter, then flushes impressions and reports
     * timing. If the fragment resumed at 1000 ms and paused at 4500 ms, both timing calls receive
     * 3500. Category events are sent before super.onPause.
     */
    @Override
    public void onPause() {
        if (getActivity() instanceof BackPressRegistrar) {
            ((BackPressRegistrar) getActivity()).unregister(this);
        }
        this.presenter.stop();
        if (impressionsTracker != null && adapter != null) {
            impressionsTracker.sendNextBatchOfImpressions(adapter, BrowseMode.Home.INSTANCE);
            impressionsTracker.setScrollPosition(scrollHelper.getFirstVisiblePosition());
            impressionsTracker.sendImpressions(SearchExperienceImpressionsTrackerKT.ListingType.Ads.INSTANCE);
            impressionsTracker.trackListingsResultTime(System.currentTimeMillis() - resultsStartTime);
            impressionsTracker.listingResultsSummary("home", (System.currentTimeMillis() - resultsStartTime));
        }
        if (topCategoryTracker != null) {
            topCategoryTracker.sendEvent();
        }
        super.onPause();
    }

    /**
     * Mirrors onPause: it registers for back presses and clears the category ids gathered on the
     * last visit. It also starts the presenter with the pending refresh flag and restarts the
     * results timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BackPressRegistrar) {
            ((BackPressRegistrar) getActivity()).register(this);
        }
        if (topCategoryTracker != null) {
            topCategoryTracker.clearIds();
        }
        this.presenter.init(shouldRefreshHome);
        resultsStartTime = System.currentTimeMillis();
    }

    @OnClick(R.id.search_button)
    protected void onSearchButtonPressed() {
        // Both search entry points use request code 444, whose OK result marks home for refresh
        // and shows results.
        startActivityForResult(NavigationIntents.autocompleteSearchIntent(), 444);
    }

    @OnClick({R.id.toolbar, R.id.search_message})
    protected void onSearchPressed() {
        startActivityForResult(NavigationIntents.autocompleteSearchIntent(), 444);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the presenter to handle location permission each time the fragment starts.
        this.presenter.askForLocationPermission();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes the presenter's work after super.onStop; presenter.stop has already run in
        // onPause.
        this.presenter.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so adCacheManager is already built when the adapter receives
        // it.
        super.onViewCreated(view, savedInstanceState);
        adapter.setBaxterManager(adCacheManager);
        adapter.setAdFlags(presenter.shouldShowInspectionTag(), abTestService.shouldEnableKyc());
    }

    /**
     * Routes taps from list widgets; the position is forwarded only to the ad details intent.
     * Action types not listed here do nothing.
     */
    @Override
    public void onWidgetAction(WidgetActionListener.Type action, String payload, int position) {
        switch (action) {
            case AD_DETAILS:
                AdWidget adWidget = deserializer.fromJson(payload, AdWidget.class);
                startActivity(NavigationIntents.adWidgetIntent(adWidget, BrowseMode.Home.INSTANCE, position));
                break;
            case NEAR_ME_ADS:
                this.presenter.loadHomeContent(hasLocationPermissions());
                break;
            case BRANDING_BUY_CAR:
                trackingService.autosHomePageBannerClick("buy_car", BrowseMode.Home.INSTANCE);
                launchBuyCarFlow();
                break;
            case BRANDING_SELL_CAR:
                trackingService.autosHomePageBannerClick("sell_car", BrowseMode.Home.INSTANCE);
                launchSellCarFlow();
                break;
            case CATEGORY_LIST:
                presenter.requestedCategoryList();
                break;
            // The payload is either a CallToActionBundle in JSON or, when Gson rejects it, a plain
            // category string that is browsed directly. shouldRefreshHome is set before parsing,
            // so it stays true on both paths. On the JSON path the bundle updates the search
            // params and browsing runs with an empty category.
            case CATEGORY_SEARCH:
                try {
                    shouldRefreshHome = true;
                    CallToActionBundle callToActionBundle = deserializer.fromJson(payload, CallToActionBundle.class);
                    this.presenter.updateSearchParams(callToActionBundle);
                    this.presenter.browseCategory("", false);
                } catch (JsonParseException e) {
                    this.presenter.browseCategory(payload, false);
                }
                break;
            case FAVOURITE_AD:
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.myAdsInstallIntent());
                } else {
                    FavouriteActionPayload favouriteActionPayload = deserializer.fromJson(payload, FavouriteActionPayload.class);
                    presenter.updateFavourite(favouriteActionPayload, false);
                }
                break;
            case NATIVE_AD_PLACEHOLDER:
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.postingInstallIntent());
                } else {
                    this.presenter.startPostingFlow();
                }
                break;
            case CMC_BANNER:
                trackingService.cmcBannerTap();
                // When the marketplace.backend system property is set, it replaces the default
                // host with an http address on that backend; the result comes back under request
                // code 11100.
                String backend = System.getProperty("marketplace.backend");
                startActivityForResult(NavigationIntents.fullScreenWebViewIntent((backend != null ? "http://" + backend : "https://www.olx.in") + "/cashmycar/get-started?embedded=true&source=android"), 11100);
                break;
            case DISMISS_SURVEY:
                presenter.dismissSurvey();
                break;
            case OPEN_FAVOURITES:
                startActivity(NavigationIntents.favouritesTabIntent());
                break;
            case RETRY:
                // A retry after a paging error asks for the next page directly, without passing
                // through the scroll listener's gate.
                this.presenter.loadNextPage();
                break;
            case RETRY_CATEGORIES:
                this.presenter.loadTopCategories();
                break;
            case SEARCH:
                onSearchPressed();
                break;
            case TAKE_SURVEY:
                presenter.takeSurvey();
                break;
            case OPEN_VERIFIED_SHEET:
                ServiceLocator.INSTANCE.getTrackingService()
                        .getValue()
                        .itemTapVerifiedUserIconV2(BrowseMode.Home.INSTANCE, "home");
                showAdTrustSheet(payload);
                break;
            case OPEN_INSPECTED_SHEET:
                ServiceLocator.INSTANCE.getTrackingService()
                        .getValue()
                        .itemTapInspectedAdIconV2(BrowseMode.Home.INSTANCE, "home");
                showAdTrustSheet(payload);
                break;
        }
    }

    @Override
    public void openNotificationHub() {
        startActivity(NavigationIntents.notificationCenterIntent());
    }

    @Override
    public void setLocationOrigin(boolean autoLocation) {
        // Stores the origin in preferences as the string "auto" or "manual".
        AppPreferences.setSelectedLocationOrigin(autoLocation ? "auto" : "manual");
    }

    @Override
    public void setNotificationHubIcon(boolean hasNotifications) {
        notificationHub.setImageResource(hasNotifications ? R.drawable.ic_bell_active : R.drawable.ic_bell);
    }

    /**
     * Sets the search hint and tinted search icon, then pins the toolbar to the bottom of its
     * FrameLayout parent. It also shows the location bar with the given name.
     */
    @Override
    public void setupHome(String location) {
        searchMessage.setText(getString(R.string.home_search_hint));
        DrawableUtils.setTintedImage(searchButton, R.drawable.ic_search,
                R.color.textColorSecondary);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        toolbar.setLayoutParams(params);
        txtLocation.setText(location);
        layoutHomeBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void shouldRefereshHome(boolean refresh) {
        // Lets the presenter set the flag that the next onResume passes to init.
        shouldRefreshHome = refresh;
    }

    /**
     * With no current category the picker opens without one; otherwise a view-all entry is first
     * added to the category and the picker opens on it. Either way the result comes back under
     * request code 1.
     */
    @Override
    public void showCategorySelection(Category currentCategory) {
        if (currentCategory == null) {
            startActivityForResult(NavigationIntents.selectCategoryIntent(null, null, "carousel", true), 1);
        } else {
            currentCategory.generateViewAllElement(getContext().getString(R.string.notif_action_view_all));
            startActivityForResult(NavigationIntents.selectCategoryIntent(currentCategory.getId(), currentCategory, "carousel", true), 1);
        }
        // Tells a BottomNavActivity host that the category picker has opened.
        if (getActivity() instanceof BottomNavActivity) {
            ((BottomNavActivity) getActivity()).onCategorySelectionOpened();
        }
    }

    /**
     * Appends a no-connection or generic error widget at the end of the list, and does nothing
     * when there is no adapter.
     */
    @Override
    public void showError(boolean isNoConnection) {
        if (adapter != null) {
            if (isNoConnection) {
                adapter.appendErrorWidget(AdItemViewHelper.createNoConnectionWidget(getContext()));
            } else {
                adapter.appendErrorWidget(AdItemViewHelper.createUnknownErrorWidget(getContext()));
            }
        }
    }

    @Override
    public void showFavouritesOk() {
        SnackbarUtils
                .showStyledSnackbar(
                        coordinatorLayout,
                        getString(
                                R.string.saved_in_ads_menu,
                                getString(R.string.title_my_ads)
                        ),
                        Snackbar.LENGTH_SHORT
                );
    }

    @Override
    public void showInternetToastMsg() {
        Toast.makeText(getContext(), getString(R.string.connection_error_subtitle), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Posted to the RecyclerView's queue, so the row is added after the current callback
        // returns rather than in the middle of it.
        if (adapter != null) recyclerView.post(() -> adapter.addLoadingWidget());
    }

    @Override
    public void showLocationPermissionScreen() {
        startActivityForResult(LocationPermissionActivity.Companion.createIntent(), 11051);
    }

    @Override
    public void showLocationScreen() {
        // Switches the host to its home tab first, then opens the location filter under request
        // code 4520.
        selectHomeTab();
        startActivityForResult(NavigationIntents.locationFilterIntent("home"), 4520);
    }

    @Override
    public void showLogin() {
        startActivity(LoginActivity.createIntent());
    }

    @Override
    public void showNoResults() {
        if (adapter != null) {
            adapter.appendErrorWidget(AdItemViewHelper.createNoResultsWidget(getContext()));
        }
    }

    /**
     * The A/B test flag chooses between the two results fragments, and the host activity swaps the
     * chosen one in place of this fragment.
     */
    @Override
    public void showResults() {
        BaseResultsFragment resultsFragment = abTestService.isNewListingEnabled() ? ResultsAbFragment.newInstance() : LegacySearchExperienceFragment.newInstance();
        ((BottomNavActivity) getActivity()).replaceFragment(resultsFragment);
    }

    /**
     * Hides the survey widget before opening the survey address in an external site.
     */
    @Override
    public void showSatisfactorySurvey(String url) {
        changeSatisfactionSurveyVisibility(false);
        getActivity().startActivity(NavigationIntents.externalSiteIntent(url));
    }

    /**
     * Records the posting origin and the post tap first. The posting screen opens only in the
     * callback, once any pending draft has been settled, and it starts as a new task.
     */
    @Override
    public void startPostingFlow() {
        trackingContextRepository.setOriginPostingFlow("advertising_placeholder");
        trackingService.postingTapPost();
        loginNavigator.resolveDraftOnStart(getContext(), null, () -> {
            Intent intent = NavigationIntents.sellInstantlyPostingIntent("84", "homepage_widget", "value_proposition");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    public void updateCarousel() {
        // Rebinds only the favourites carousel row, at the position the adapter finds for it.
        adapter.notifyItemChanged(adapter.findFavouriteCarouselPosition());
    }

    /**
     * Appends a further page: it removes the loading row, adds the widgets at the end, re-reads
     * hasMorePages and reopens the pagination gate.
     */
    @Override
    public void updateList(List<SearchExperienceWidget> widgets, VisualizationMode visualizationMode) {
        hideLoading();
        adapter.appendWidgets(widgets);
        hasMorePages = presenter.hasMorePages();
        loadingNextPage = false;
    }

    /**
     * Positions outside the list are ignored; for example, position 20 with 15 items does nothing.
     * A carousel row, or any row when refreshCarousel is true, refreshes all carousel holders
     * instead of the single item.
     */
    @Override
    public void updatePosition(final int position, boolean refreshCarousel) {
        if (recyclerView.getAdapter() != null && adapter != null && position < adapter.getItemCount()) {
            if (adapter.getWidgetAt(position) instanceof BundleCarousel || refreshCarousel) {
                adapter.refreshCarouselHolders();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void updateTopCategories(SearchExperienceWidget widget) {
        // Adds the top categories widget, or replaces the one already present.
        adapter.insertOrReplaceWidget(widget);
    }

    /**
     * An inner class, so it reads and writes the fragment's pagination flags and presenter
     * directly.
     */
    public class PaginationScrollListener extends RecyclerView.OnScrollListener {

        // Loads more once the first visible item is within 10 items of the end.
        private boolean shouldLoadNextPage() {
            // With 40 items, a first visible position of 30 triggers a load (30 + 10 >= 40) but 29
            // does not; an empty list never triggers one.
            return !loadingNextPage && hasMorePages && scrollHelper.getItemCount() > 0
                    && scrollHelper.getFirstVisiblePosition() + 10 >= scrollHelper.getItemCount();
        }

        @Override
        public synchronized void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (shouldLoadNextPage()) {
                // The gate is set before calling the presenter, so repeated scroll events during
                // the load do not request the same page again; newList or updateList clears it.
                loadingNextPage = true;
                SearchExperienceFragment.this.presenter.loadNextPage();
            }
        }
    }
}
