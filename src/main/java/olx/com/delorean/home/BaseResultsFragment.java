/*
 * Abstract Android fragment that shows paged listing search results in a RecyclerView and serves
 * as the view for a ResultsPresenter. onCreate runs dependency injection, onCreateView inflates
 * the subclass layout and builds the ad manager and adapter, onActivityCreated reads the arguments
 * and attaches the load-more scroll listener, and onResume starts the presenter, which then calls
 * back into newList, updateList, updateTopWidget and the show/hide methods. The hasMorePages and
 * isLoadingNextPage flags are shared between those callbacks and the scroll listener to gate page
 * loads. An impressions tracker is created on the first newList and flushed in onPause together
 * with the time since resultsShownAt. Subclasses supply the layout, the header views and the
 * header bucket policy.
 */
package olx.com.delorean.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.BrowsingLocationInfo;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.SuggestedTermWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderRedirectionKeyEnum;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.presentation_contract.ResultsContract;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.Observable;

import app.services.ServiceLocator;

import app.navigation.intents.NavigationIntents;
import app.factory.TrustDialogPresenter;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingPageSourcesEnum;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.CoachMarkHelper;
import olx.com.delorean.helpers.RecyclerViewPositions;
import olx.com.delorean.helpers.AppBarStateListener.AppBarState;
import olx.com.delorean.home.results.ResultsPresenter;
import olx.com.delorean.services.PendingDraftDialogHandler;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.ConnectivityUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.TrackedRecyclerView;
import olx.com.delorean.view.filter.adapter.FilterContract;
import olx.com.delorean.view.filter.adapter.FilterSheetFragment;
import olx.com.delorean.view.filter.binding.FilterBottomSheetBundle;
import olx.com.delorean.view.recycler.StickyHeaderDecoration;

/**
 * Base for the results screens; a subclass decides the layout, which suggestion-tip and
 * filter-header views are used, whether the sticky header bucket appears and whether action-bar
 * padding is added.
 */
public abstract class BaseResultsFragment extends Fragment implements ResultsContract.IView, WidgetActionListener, BackPressListener, SearchExperienceAdapter.AdapterActionListener, FilterContract {

    /**
     * Refreshed from the presenter on every newList and updateList; the scroll listener loads
     * another page only while it is true.
     */
    private boolean hasMorePages = false;
    /**
     * No code in this class assigns these package-private views and services; they are read only
     * after onCreate runs the component's inject and onCreateView runs ButterKnife.bind.
     */
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout toolbarLayout;

    TextView suggestionTip;
    ImageView backButton;
    View imgTick;
    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    ResultsPresenter listingPresenter;

    /**
     * Turns the JSON payload strings of widget actions into AdWidget or FavouriteActionPayload
     * objects.
     */
    com.google.gson.Gson jsonConverter;

    TrackingService trackingService;
    PendingDraftDialogHandler postingFlowHelper;
    TrackingContextRepository trackingContextRepository;
    TrustDialogPresenter adStatusDialogHelper;
    RecentViewRepository recentViewRepository;
    TrackedRecyclerView recyclerView;
    SelectedMarket selectedMarket;
    ILocationExperiment locationExperiment;

    /**
     * Created in onCreateView, so the null checks in hideLoading, showLoading and showError matter
     * only if those run before the view exists.
     */
    SearchExperienceAdapter2 resultsAdapter;
    TextView searchMessage, resultsFound;

    /**
     * Set by the scroll listener just before it asks for the next page and cleared by newList and
     * updateList, so fast scrolling requests a page only once until the results come back.
     */
    private boolean isLoadingNextPage = false;
    /**
     * Cleared when the filter activity returns RESULT_OK and on a view click; while it is true,
     * onViewClicked skips the coach mark.
     */
    private boolean filtersScreenOpened = false;
    /**
     * These three start empty but onActivityCreated overwrites them with the fragment arguments,
     * which can be null when a key is missing; their values then go into every tracking map.
     */
    private String experimentVariant = "";
    private String selectFrom = "";
    private String itemId = "";


    LinearLayout layoutFilters, llCountContainer;
    ABTestService abTestService;
    FeatureToggleService featureToggleService;
    OnBoardingRepository onBoardingRepository;
    /**
     * Built on the first newList from the RecyclerView and read afterwards for the first visible
     * position and the item count.
     */
    private RecyclerViewPositions scrollPositionHelper;

    /**
     * Built in onCreateView and handed to the adapter; flushAdsAndUpdateMap pushes new targeting
     * values into it.
     */
    private com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager baxterManager;

    /**
     * Null until the first newList; its presence is one of the tests that decides whether newList
     * does first-time setup or just replaces the widgets.
     */
    private SearchExperienceImpressionsTrackerKT impressionsTracker;
    /**
     * Supplied by the presenter through setBrowsingLocationInfo; isSearchingInLocality reads it on
     * every newList.
     */
    private BrowsingLocationInfo browsingLocationInfo;
    /**
     * Keeps the most recent sticky header decoration so newList can toggle its app-bar collapse
     * after the list is updated.
     */
    private StickyHeaderDecoration decoration;
    /**
     * Stamped in onResume; onPause subtracts it from the current time to get the time spent on the
     * results.
     */
    private long resultsShownAt;

    /**
     * Falls back to an empty string when no category is selected, so tracking maps never get a
     * null category id.
     */
    private String getSelectedCategoryId() {
        return listingPresenter.getSelectedCategory() != null
                ? listingPresenter.getSelectedCategory().getId()
                : "";
    }

    /**
     * A hidden header bucket overrides the location info: in that case the answer is false even
     * when the presenter reports a locality search.
     */
    private boolean isSearchingInLocality() {
        if (isHeaderBucketHidden()) {
            return false;
        }
        return browsingLocationInfo != null && browsingLocationInfo.isSearchingInLocality();
    }

    /**
     * Scans every item decoration, so a sticky header is found however many other decorations the
     * list holds; newList uses it to avoid adding a second one.
     */
    private boolean hasHeaderBucketDecoration() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof StickyHeaderDecoration) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first StickyHeaderDecoration found and then stops, which keeps the loop
     * index valid after the removal shifts the list.
     */
    private void removeHeaderBucketDecoration() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof StickyHeaderDecoration) {
                recyclerView.removeItemDecorationAt(i);
                break;
            }
        }
    }
    /**
     * When true, newList never adds the sticky header decoration and isSearchingInLocality always
     * answers false.
     */
    protected abstract boolean isHeaderBucketHidden();
    /**
     * Emissions of this observable drive each sticky header decoration created in newList through
     * observeAppBarState.
     */
    protected abstract Observable<AppBarState> getHeaderBucketObservable();
    /**
     * Sums the theme's action-bar height (only when the subclass asks for it) and a fixed bottom
     * padding dimension, then sets that as the only padding of the list, clearing any left, top or
     * right padding. For example, an action bar resolving to 112 px plus a 16 px dimension gives
     * 128 px.
     */
    private void applyBottomPadding() {
        TypedValue typedValue = new TypedValue();
        int actionBarSize = 0;
        // If the theme does not resolve actionBarSize, the action-bar part stays 0 and only the
        // dimension counts.
        if (requireActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        int totalPadding = 0;
        if (shouldApplyActionBarPadding()) {
            totalPadding += actionBarSize;
        }
        totalPadding += (int) getResources().getDimension(R.dimen.recyclerview_padding_bottom);
        // A total of 0 leaves the list's existing padding untouched.
        if (totalPadding > 0) {
            recyclerView.setPadding(0, 0, 0, totalPadding);
        }
    }
    /**
     * Returns a boxed Boolean, so a subclass returning null makes the unboxing in
     * applyBottomPadding throw a NullPointerException.
     */
    protected abstract Boolean shouldApplyActionBarPadding();
    /**
     * Layout resource inflated by onCreateView; it must contain the views that ButterKnife binds
     * to this fragment.
     */
    protected abstract int getLayout();
    /**
     * Time in milliseconds from the moment the user sees the listing results to the moment he leaves
     */
    private long timeSpentOnResults() {
        return System.currentTimeMillis() - resultsShownAt;
    }

    /**
     * Tracks the back press on the listing results
     */
    private void sendBackPressedTracking() {
        HashMap<String, Object> properties = new HashMap<>();
        // resultset_type and shown_at both carry the select_from argument.
        properties.put("resultset_type", selectFrom);
        properties.put("shown_at", selectFrom);
        properties.put("experiment_variant", experimentVariant);
        properties.put("item_id", itemId);
        properties.put("category_id", getSelectedCategoryId());
        trackingService.trackBackPressed(properties);
    }

    /**
     * Used by hideSuggestionTip, showFilterHeaders and showSuggestionTip; the subclass owns which
     * view this is.
     */
    protected abstract TextView getSuggestionTipView();
    /**
     * The flag only decides whether the list gets the new-listing background; the adapter is built
     * the same way either way.
     */
    private SearchExperienceAdapter2 createAdapter(boolean shouldAddSearchBarOffset) {
        if(shouldAddSearchBarOffset){
            recyclerView.setBackgroundColor(requireContext().getResources().getColor(R.color.new_listing_background));
        }
        return new SearchExperienceAdapter2(selectedMarket, recentViewRepository);
    }

    /**
     * The widget list argument is not read here; the adapter keeps its current widgets and only
     * the mode and category change. A full notifyDataSetChanged happens only when hasChanged is
     * true, so newList passes false and calls setWidgets itself.
     */
    @Override
    public void changeVisualizationMode(VisualizationMode visualizationMode, List<SearchExperienceWidget> searchExperienceWidgets, boolean hasChanged) {
        resultsAdapter.setVisualizationMode(visualizationMode);
        resultsAdapter.setCategory(listingPresenter.getSelectedCategory());
        if (hasChanged) resultsAdapter.notifyDataSetChanged();
    }

    /**
     * The filter header is hidden, made invisible or shown by showFilterHeaders and
     * showSuggestionTip depending on which suggestion widgets the presenter has.
     */
    protected abstract TextView getFilterHeaderView();

    /**
     * Forwards the new targeting values to the ad manager built in onCreateView, so it must not be
     * called before onCreateView.
     */
    @Override
    public void flushAdsAndUpdateMap(Map<String, String> targetingMap) {
        baxterManager.updateTargetingMap(targetingMap);
    }

    /**
     * The filter sheet applied its filters: the results load again as on resume.
     */
    @Override
    public void onFiltersDialogClosed() {
        enableListingSubHeader(true);
    }

    /**
     * Passing false does nothing; true hides the filter bar, turns the sub-header on in the
     * presenter and restarts it, the same steps onResume takes.
     */
    public void enableListingSubHeader(boolean enabled) {
        if (enabled) {
            layoutFilters.setVisibility(View.GONE);
            listingPresenter.setListingSubHeaderEnabled(true);
            listingPresenter.start();
        }
    }

    @Override
    public void goToHomeAsync() {
        // A Handler made without a Looper binds to the calling thread's Looper, so the back press
        // runs after the current message finishes instead of inside the presenter callback.
        Handler handler = new Handler();
        handler.post(this::onBackButtonPressed);
    }

    /**
     * Removes the loading widget that showLoading appended; updateList calls this before adding
     * the next page.
     */
    @Override
    public void hideLoading() {
        if (resultsAdapter != null) {
            resultsAdapter.removeLoadingWidget();
        }
    }

    @Override
    public void hideSuggestionTip() {
        getSuggestionTipView().setVisibility(View.GONE);
    }

    /**
     * Called by the presenter with a fresh result set. It sets backgrounds, the count text and the
     * suggestion tip, puts the sub-header widget on top at most once, adds or removes the sticky
     * header, then either sets up the adapter and tracker the first time or flushes the seen
     * impressions and swaps in the new widgets. It ends by tracking the results and clearing
     * isLoadingNextPage.
     */
    @Override
    public void newList(SearchExperienceContext searchExperienceContext) {
        // The list and the count container always get the same background: the new-listing colour
        // when the presenter enables the new ad views, otherwise the plain screen colour.
        if (listingPresenter.shouldShowNewListingAdViews()) {
            recyclerView.setBackgroundColor(requireContext().getResources().getColor(R.color.new_listing_background));
            llCountContainer.setBackgroundColor(requireContext().getResources().getColor(R.color.new_listing_background));
        } else {
            recyclerView.setBackgroundColor(requireContext().getResources().getColor(R.color.screen_background));
            llCountContainer.setBackgroundColor(requireContext().getResources().getColor(R.color.screen_background));
        }
        // Read before any widgets change so the scroll listener uses the new result set's paging
        // state.
        hasMorePages = listingPresenter.hasMorePages();
        searchExperienceContext.getScrollingPosition();
        setResults(false);
        showSuggestionTip(searchExperienceContext.getSuggestedTermWidget());
        // The sub-header goes into the context's widget list before the adapter copies those
        // widgets below, so it shows as the first item.
        if (shouldAddSubHeaderWidget(searchExperienceContext)) {
            searchExperienceContext.addTopSearchExperienceWidget(searchExperienceContext.getListingSubHeaderWidget());
        }

        // In a locality search the sticky header is added once, and only when a layout manager is
        // attached; in any other search an existing one is removed.
        if (isSearchingInLocality()) {
            if (!hasHeaderBucketDecoration() && recyclerView != null && recyclerView.getLayoutManager() != null) {
                decoration = new StickyHeaderDecoration(recyclerView, 
                        resultsAdapter, 
                        R.layout.viewholder_results_header_bucket_default, 
                        true);
                decoration.observeAppBarState(getHeaderBucketObservable());
                recyclerView.addItemDecoration(decoration);
            }
        } else {
            // When the header bucket is not hidden, the first-time branch below can add the
            // decoration again straight after this removal.
            removeHeaderBucketDecoration();
        }

        // Any of these three being null means the adapter has not been attached yet, so the
        // tracker, scroll helper and adapter are set up from scratch.
        if (recyclerView.getAdapter() == null || resultsAdapter == null || impressionsTracker == null) { //it will be null at first time
            // The tracker is given the context first and then attached with the adapter, so
            // impressions are tied to this result set from the first bind.
            impressionsTracker = new SearchExperienceImpressionsTrackerKT(2, DeloreanApplication.getInstance().getDiComponent());
            impressionsTracker.setSearchExperienceContext(searchExperienceContext);
            impressionsTracker.attachToRecyclerView(recyclerView, resultsAdapter, BrowseMode.Browse.INSTANCE);
            // Must be created before the scroll listener or onPause read positions from it.
            scrollPositionHelper = RecyclerViewPositions.create(recyclerView);
            resultsAdapter.setVisualizationMode(searchExperienceContext.getVisualizationMode());
            resultsAdapter.setCategory(listingPresenter.getSelectedCategory());
            resultsAdapter.setWidgets(searchExperienceContext.getSearchExperienceWidgets());
            resultsAdapter.setWidgetActionListener(this);
            recyclerView.setAdapter(resultsAdapter);
            // Unlike the locality check above, this adds the sticky header whenever the subclass
            // does not hide it, but still only if none is present.
            if (!isHeaderBucketHidden() && !hasHeaderBucketDecoration()) {
                decoration = new StickyHeaderDecoration(recyclerView, 
                        resultsAdapter, 
                        R.layout.viewholder_results_header_bucket_default, 
                        true);
                decoration.observeAppBarState(getHeaderBucketObservable());
                recyclerView.addItemDecoration(decoration);
            }

        } else {
            //seen content
            if (impressionsTracker.hasContent()) {
                // Items seen in the previous result set are sent as a batch before the context and
                // widgets change, so they are not attributed to the new results.
                impressionsTracker.sendNextBatchOfImpressions(
                        resultsAdapter,
                        BrowseMode.Browse.INSTANCE
                );
                // Records the first visible position of the old list for the tracker before the
                // widgets are replaced.
                impressionsTracker.setScrollPosition(scrollPositionHelper.getFirstVisiblePosition());
            }
            impressionsTracker.setSearchExperienceContext(searchExperienceContext);
            // Passing false skips a full redraw here, since setWidgets on the next line already
            // replaces the content.
            changeVisualizationMode(searchExperienceContext.getVisualizationMode(), searchExperienceContext.getSearchExperienceWidgets(), false);
            resultsAdapter.setWidgets(searchExperienceContext.getSearchExperienceWidgets());
        }

        // Sent on every newList, including a later one that replaces an earlier result set.
        trackListingResults(searchExperienceContext);
        resultsAdapter.setImpressionsTracker(impressionsTracker);

        // The app bar can collapse under the sticky header only when the presenter holds a
        // suggested-term or suggestion widget.
        if (decoration != null) {
            decoration.setAppBarCollapseEnabled(listingPresenter.hasSuggestedTermWidget() || listingPresenter.hasSuggestionWidget());
        }

        // Clears the gate for a page request that may have been pending when the new list arrived.
        isLoadingNextPage = false;
    }

    /**
     * Needs onCreateView to have run, because it configures resultsAdapter and recyclerView built
     * there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing arguments leave the fields at their empty defaults; missing keys make getString
        // return null, which the fields keep while the presenter gets an empty string instead.
        if (getArguments() != null) {
            experimentVariant = getArguments().getString("experiment_variant");
            selectFrom = getArguments().getString("select_from");
            itemId = getArguments().getString("itemId");
            listingPresenter.setMakeOfferExperimentVariant(experimentVariant != null ? experimentVariant : "");
            listingPresenter.setFromSimilarProduct(selectFrom != null ? selectFrom : "");
        }

        resultsAdapter.setAdapterActionListener(this);
        // Load-more paging starts here, so onScrolled can fire only once the scroll helper exists
        // after the first newList.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener());
        applyBottomPadding();
    }

    /**
     * Only request code 4521, the one used by showFiltersScreen for the filter activity, is
     * handled; codes such as 444 and 4520 go to the default branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // RESULT_OK clears filtersScreenOpened; any other result leaves it as it was.
            case 4521:
                if (resultCode == Activity.RESULT_OK) {
                    filtersScreenOpened = false;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing when the fragment is detached and getActivity returns null.
     */
    protected void onBackButtonPressed() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Called through the BackPressRegistrar the fragment registers with in onResume; it tracks the
     * back press, tells the presenter to discard its results and returns true.
     */
    @Override
    public boolean onBackPressed() {
        sendBackPressedTracking();
        listingPresenter.discardResults();
        return true;
    }

    /**
     * Injection has to happen before onCreateView, which reads the presenter and abTestService
     * straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
    }

    /**
     * Order matters: views are bound and the presenter gets this view before the ad manager reads
     * the presenter's targeting map and before the adapter gets the ad manager, the ad flags and
     * the inspection listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayout();
        View root = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, root);
        // From here on the presenter can call back into this fragment.
        listingPresenter.setView(this);
        // ad manager serving the ads shown between the results
        com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager.Builder baxterBuilder =
                new com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager.Builder(getContext(), getLifecycle(), "results", listingPresenter.getTargetingMap());
        baxterBuilder.setPosition(30);
        baxterManager = baxterBuilder.build();
        // The new-listing flag only chooses the list background inside createAdapter.
        resultsAdapter = createAdapter(listingPresenter.shouldShowNewListingAdViews());
        resultsAdapter.setBaxterManager(baxterManager);
        resultsAdapter.setAdFlags(listingPresenter.shouldShowInspectionTag(), abTestService.shouldEnableKyc());
        resultsAdapter.setSearchQuery("listing_page");

        resultsAdapter.setInspectionListener(listingPresenter.asHomeListener());
        resultsAdapter.setLocationExperiment(locationExperiment);
        return root;
    }

    /**
     * Unregisters from back presses and stops the presenter before flushing impressions, so no new
     * results arrive during the flush.
     */
    @Override
    public void onPause() {
        if (getActivity() instanceof BackPressRegistrar) {
            BackPressRegistrar activity = (BackPressRegistrar) getActivity();
            activity.unregister(this);
        }

        listingPresenter.stop();
        // Skipped when no newList has run, because the tracker is created there; the scroll helper
        // is created on that same first newList.
        if (impressionsTracker != null && resultsAdapter != null) {
            impressionsTracker.sendNextBatchOfImpressions(resultsAdapter, BrowseMode.Browse.INSTANCE);
            impressionsTracker.setScrollPosition(scrollPositionHelper.getFirstVisiblePosition());

            // After the page-view batch, ad impressions are sent, then the summary and the result
            // time, each measured from resultsShownAt.
            impressionsTracker.sendImpressions(SearchExperienceImpressionsTrackerKT.ListingType.Ads.INSTANCE);
            impressionsTracker.listingResultsSummary(selectFrom, timeSpentOnResults());
            impressionsTracker.trackListingsResultTime(timeSpentOnResults());
        }
        super.onPause();
    }


    /**
     * Each resume re-registers for back presses, hides the filter bar, enables the sub-header,
     * restarts the presenter and resets the timer read by onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof BackPressRegistrar) {
            BackPressRegistrar activity = (BackPressRegistrar) getActivity();
            activity.register(this);
        }
        layoutFilters.setVisibility(View.GONE);
        listingPresenter.setListingSubHeaderEnabled(true);
        listingPresenter.start();
        resultsShownAt = System.currentTimeMillis();
    }

    /**
     * Request code 444 is not handled in onActivityResult and falls to the default branch there.
     */
    protected void onSearchPressed() {
        startActivityForResult(NavigationIntents.autocompleteSearchIntent(), 444);
    }

    /**
     * Disposes the presenter after onPause has already stopped it.
     */
    @Override
    public void onStop() {
        super.onStop();
        listingPresenter.dispose();
    }

    /**
     * Dispatches a tap from an adapter widget; data is a JSON payload whose shape depends on the
     * type, and position is the adapter position of the tapped item.
     */
    @Override
    public void onWidgetAction(WidgetActionListener.Type type, String data, int position) {
        switch (type) {
            case AD_DETAILS:
                // An AdWidget with banner metadata opens its link in an external site, or shows a
                // toast when there is no connection; any other ad opens the similar-listings
                // screen with the presenter's browse mode, source and the tapped position.
                AdWidget widget = jsonConverter.fromJson(data, AdWidget.class);
                if (widget.getBannerMeta() != null) {
                    if (ConnectivityUtils.isConnected(requireContext())) {
                        startActivity(NavigationIntents.externalSiteIntent(widget.getBannerMeta().getLink()));
                    } else {
                        Toast.makeText(requireContext(), R.string.connection_error_title, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(NavigationIntents.similarListingsIntent(widget, listingPresenter.getBrowseMode(), listingPresenter.listingSource(), position));
                }
                break;
            case FAVOURITE_AD:
                // In an instant app the favourite and posting actions send the user to install
                // instead, and return before the payload is parsed.
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.myAdsInstallIntent());
                    return;
                }
                FavouriteActionPayload payload = jsonConverter.fromJson(data, FavouriteActionPayload.class);
                listingPresenter.updateFavourite(payload);
                break;
            case NATIVE_AD_PLACEHOLDER:
                if (InstantApps.isInstantApp(getContext())) {
                    startActivity(NavigationIntents.postingInstallIntent());
                    return;
                }
                listingPresenter.startPostingFlow();
                break;
            case CATEGORY_SEARCH:
                // The data string is passed to the presenter as the inspection filter as it is,
                // without parsing.
                listingPresenter.applyInspectionFilter(data);
                break;
            case RETRY:
                // The retry widget loads the next page directly, without passing through the
                // scroll listener's isLoadingNextPage gate.
                listingPresenter.loadNextPage();
                break;
            case OPEN_INSPECTED_SHEET:
                // This local trackingService hides the field of the same name for the rest of the
                // switch block.
                TrackingService trackingService = (TrackingService) ServiceLocator.getTrackingService().getValue();
                trackingService.itemTapInspectedAdIconV2(listingPresenter.getBrowseMode(), "listing_page");
                openAdStatusSheet(data);
                break;
            case OPEN_VERIFIED_SHEET:
                // Assigns the local declared in the OPEN_INSPECTED_SHEET case, which stays in
                // scope across the whole switch block; it is not the field.
                trackingService = (TrackingService) ServiceLocator.getTrackingService().getValue();
                trackingService.itemTapVerifiedUserIconV2(listingPresenter.getBrowseMode(), "listing_page");
                openAdStatusSheet(data);
                break;
            default:
                break;
        }
    }

    /**
     * Read on the next newList to decide whether the search runs in a locality and so whether the
     * sticky header is needed.
     */
    @Override
    public void setBrowsingLocationInfo(BrowsingLocationInfo locationInfo) {
        this.browsingLocationInfo = locationInfo;
    }

    /**
     * Shows the formatted total when the presenter has more than zero ads and noResults is false;
     * otherwise it clears the text. With new ad views on, the count container takes the screen
     * colour when there is a count and the new-listing colour when there is none.
     */
    @Override
    public void setResults(boolean noResults) {
        if (listingPresenter.getTotalAds() > 0 && !noResults) {
            String totalAds = TextStyleUtils.formatNumber(listingPresenter.getTotalAds());
            // The plural form is chosen from intValue of the total while the text uses the
            // formatted number; for 1 ad the singular form is used.
            resultsFound.setText(getResources().getQuantityString(R.plurals.x_results_found, listingPresenter.getTotalAds().intValue(), totalAds));
            if (listingPresenter.shouldShowNewListingAdViews())
                llCountContainer.setBackgroundColor(requireContext().getResources().getColor(R.color.screen_background));
        } else {
            resultsFound.setText("");
            if (listingPresenter.shouldShowNewListingAdViews())
                llCountContainer.setBackgroundColor(requireContext().getResources().getColor(R.color.new_listing_background));
        }
    }

    /**
     * A non-empty keyword replaces the category in the title, wrapped in quotes; a null category
     * becomes the all-ads string. For example, keywords bike with location Lahore use the located
     * title with the quoted bike in bold, and a null location uses the near-me title.
     */
    @Override
    public void setupResults(String keywords, String category, String location) {
        if (!TextUtils.isEmpty(keywords)) {
            category = "\"" + keywords + "\"";
        } else if (category == null) {
            category = getString(R.string.all_ads);
        }
        String message;
        // In both branches the category text (or quoted keyword) is the only part set in bold.
        if (location == null) {
            message = getString(R.string.title_search_experience_near_me, category);
            searchMessage.setText(TextStyleUtils.boldMatches(message, new String[]{category}));
        } else {
            message = getString(R.string.title_search_experience, category, location.trim());
            searchMessage.setText(TextStyleUtils.boldMatches(message, new String[]{category}));
        }
    }

    /**
     * true appends the no-connection widget and false the unknown-error widget; before the adapter
     * exists it does nothing.
     */
    @Override
    public void showError(boolean itsNoFailure) {
        if (resultsAdapter != null) {
            if (itsNoFailure) {
                resultsAdapter.appendErrorWidget(AdItemViewHelper.createNoConnectionWidget(getContext()));
            } else {
                resultsAdapter.appendErrorWidget(AdItemViewHelper.createUnknownErrorWidget(getContext()));
            }
        }
    }

    @Override
    public void showFavouritesOk() {
        SnackbarUtils.showStyledSnackbar(coordinatorLayout, getString(R.string.saved_in_ads_menu, getString(R.string.title_my_ads)), -1);
    }

    /**
     * A suggested-term widget shows the tip and removes the filter header; a plain suggestion
     * widget only makes the header invisible, which keeps its space; with neither the header is
     * shown. In every case the filter bar becomes visible.
     */
    @Override
    public void showFilterHeaders() {
        if (listingPresenter.hasSuggestionWidget() || listingPresenter.hasSuggestedTermWidget()) {
            if (listingPresenter.hasSuggestedTermWidget()) {
                getFilterHeaderView().setVisibility(View.GONE);
                getSuggestionTipView().setVisibility(View.VISIBLE);
            } else if (listingPresenter.hasSuggestionWidget()) {
                getFilterHeaderView().setVisibility(View.INVISIBLE);
                getSuggestionTipView().setVisibility(View.GONE);
            }
        } else {
            getFilterHeaderView().setVisibility(View.VISIBLE);
            getSuggestionTipView().setVisibility(View.GONE);
        }
        layoutFilters.setVisibility(View.VISIBLE);
    }

    /**
     * The origin is passed to the bottom sheet in its bundle; the filter activity path drops it
     * and waits for a result with code 4521.
     */
    @Override
    public void showFiltersScreen(String origin) {
        if (listingPresenter.shouldOpenNewFilter()) {
            Bundle args = new Bundle();
            args.putParcelable("extra_data", new FilterBottomSheetBundle(origin, ""));
            showFilterBottomSheet(args);
        } else {
            startActivityForResult(NavigationIntents.filterIntent(), 4521);
        }
    }

    @Override
    public void showInternetToastMsg() {
        Toast.makeText(getContext(), getString(R.string.connection_error_subtitle), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (resultsAdapter != null) {
            // Posting defers the insert to after the current callback, so the loading row is not
            // added during a RecyclerView scroll or layout pass such as the onScrolled that asks
            // for the next page.
            recyclerView.post(() -> resultsAdapter.addLoadingWidget());
        }
    }

    /**
     * Request code 4520 is not handled in onActivityResult and falls to the default branch there.
     */
    @Override
    public void showLocationScreen() {
        startActivityForResult(NavigationIntents.locationFilterIntent("resultpage"), 4520);
    }

    @Override
    public void showLogin() {
        startActivity(LoginActivity.createIntent());
    }

    /**
     * After appending the no-results widget, setResults(true) clears the count text whatever total
     * the presenter holds.
     */
    @Override
    public void showNoResults() {
        if (resultsAdapter != null) {
            resultsAdapter.appendErrorWidget(AdItemViewHelper.createNoResultsWidget(getContext()));
        }
        setResults(true);
    }

    /**
     * Does nothing for a null widget, so an earlier tip stays as it is. Otherwise the
     * corrected-term range of the label becomes a tappable, bold italic, blue, non-underlined
     * link, and the filter header is hidden.
     */
    @Override
    public void showSuggestionTip(SuggestedTermWidget suggestedTermWidget) {
        if (suggestedTermWidget != null) {
            TextView suggestionTipView = getSuggestionTipView();
            // These indices must satisfy 0 ≤ start ≤ end ≤ label length or setSpan throws; for the
            // label "Showing bike" with start 8 and end 12, only bike becomes the link.
            int startIndex = suggestedTermWidget.getSearchTermStartIndex();
            int endIndex = suggestedTermWidget.getSearchTermLastIndex();
            SpannableString spannableString = new SpannableString(suggestedTermWidget.getDisplayLabel());

            // A tap hides the tip, shows the filter header again and asks the presenter to search
            // for the corrected term.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    suggestionTipView.setVisibility(View.GONE);
                    getFilterHeaderView().setVisibility(View.VISIBLE);
                    listingPresenter.onSuggestionClick(suggestedTermWidget.getCorrectedTerm());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The parent sets link colour and underline; removing the underline leaves the
                    // colour of the ForegroundColorSpan below visible.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

            };
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            suggestionTipView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            suggestionTipView.setMovementMethod(LinkMovementMethod.getInstance());
            getFilterHeaderView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showTick(boolean pass) {
        if (pass) {
            imgTick.setVisibility(View.VISIBLE);
        } else {
            imgTick.setVisibility(View.GONE);
        }
    }

    /**
     * Records the placeholder origin and a post tap, then lets the draft handler decide before
     * launching; the posting screen opens only if it runs the callback.
     */
    @Override
    public void startPostingFlow() {
        trackingContextRepository.setOriginPostingFlow("advertising_placeholder");
        trackingService.postingTapPost();
        postingFlowHelper.resolveDraftOnStart(getContext(), null, () -> {
            Intent intent = NavigationIntents.postingIntent();
            // NEW_TASK lets the intent start even though the callback runs outside this fragment's
            // own flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    /**
     * Removes the loading row and appends the next page; the visualization mode argument is not
     * read here.
     */
    @Override
    public void updateList(List<SearchExperienceWidget> widgetList, VisualizationMode visualizationMode) {
        hideLoading();
        resultsAdapter.appendWidgets(widgetList);
        // Refreshing hasMorePages before clearing the gate means the scroll listener sees the new
        // page's paging state on its next check.
        hasMorePages = listingPresenter.hasMorePages();
        isLoadingNextPage = false;
    }

    /**
     * Positions at or past the adapter's item count, or any call before the adapter is attached,
     * are ignored; negative positions are not checked.
     */
    @Override
    public void updatePosition(int position) {
        if (recyclerView.getAdapter() != null && resultsAdapter != null && position < resultsAdapter.getItemCount()) {
            resultsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * A sub-header widget is also put at the top of the context, once, so a later newList keeps
     * it; every top widget is then prepended to the adapter after the presenter tracks a
     * real-estate entry load.
     */
    @Override
    public void updateTopWidget(
            SearchExperienceWidget topWidget, SearchExperienceContext searchExperienceContext) {
        if (SearchExperienceWidget.Type.LISTING_SUBHEADER.equals(topWidget.getWidgetType())) {
            addListingSubHeaderWidget(searchExperienceContext);
        }
        listingPresenter.trackRealEstateProjectEntryLoad();
        resultsAdapter.prependWidget(topWidget);
    }

    /**
     * Keeps multiple subheader widgets from being added to the search experience context
     *
     * @return true if all the following conditions are met: - the SearchExperienceContext has
     * loaded content - ListingSubheader widget in SearchExperienceContext is not null - no other
     * instance of ListingSubheader widget in SearchExperienceContext
     */
    private boolean shouldAddSubHeaderWidget(SearchExperienceContext searchExperienceContext) {
        return searchExperienceContext.hasLoadedContent()
                && searchExperienceContext.getListingSubHeaderWidget() != null
                && !searchExperienceContext
                .getSearchExperienceWidgets()
                .contains(searchExperienceContext.getListingSubHeaderWidget());
    }

    /**
     * Sends result_count from the context rather than the presenter, together with the
     * argument-based fields and the presenter's applied filters.
     */
    private void trackListingResults(SearchExperienceContext searchExperienceContext) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("result_count", searchExperienceContext.getTotalAds());
        properties.put("resultset_type", selectFrom);
        properties.put("shown_at", selectFrom);
        properties.put("experiment_variant", experimentVariant);
        properties.put("category_id", getSelectedCategoryId());
        properties.put("item_id", itemId);
        properties.put("filters", listingPresenter.getAppliedFilter());
        trackingService.trackSimilarListings(properties);
    }

    /**
     * The location id goes into tracking as text, so a null id is sent as the string null.
     */
    @Override
    public void onSubHeaderTilesClicked(
            ListingSubHeaderTilesInformationEntity listingSubHeaderTilesInformationEntity,
            int position) {
        listingPresenter.trackListingSubHeaderItemClick(
                listingSubHeaderTilesInformationEntity.getLabel(),
                String.valueOf(listingSubHeaderTilesInformationEntity.getFilters().getLocationId()));

        // A key with no matching constant is ignored. toUpperCase uses a fixed locale, so the key
        // does not vary with the device language.
        ListingSubHeaderRedirectionKeyEnum schemaType;
        try {
            schemaType =
                    ListingSubHeaderRedirectionKeyEnum.valueOf(listingSubHeaderTilesInformationEntity.getRedirectionKey().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return;
        }

        // RE_LISTING is the only key handled; any other valid constant does nothing.
        switch (schemaType) {
            case RE_LISTING:
                startActivity(
                        NavigationIntents.realEstateFilteredListingIntent(
                                listingSubHeaderTilesInformationEntity.getPageUrl(),
                                listingSubHeaderTilesInformationEntity.getFilters(),
                                RealEstateProjectListingPageSourcesEnum.CAROUSEL.name(),
                                listingPresenter.getSelectedCategory().getId()));
        }
    }

    /**
     * Uses the same guard as newList, so whichever path adds the sub-header first, the other one
     * skips it.
     */
    private void addListingSubHeaderWidget(SearchExperienceContext searchExperienceContext) {
        if (shouldAddSubHeaderWidget(searchExperienceContext)) {
            searchExperienceContext.addTopSearchExperienceWidget(
                    searchExperienceContext.getListingSubHeaderWidget());
        }
    }

    /**
     * Clears the repository flag before showing, so the coach mark appears only once; the filter
     * bar and collapsing toolbar are hidden while it shows.
     */
    private void showListingSubheaderCoachMark(View view) {
        onBoardingRepository.setListingSubheaderCoachMark(false);
        layoutFilters.setVisibility(View.GONE);
        toolbarLayout.setVisibility(View.GONE);

        FragmentActivity activity = getActivity();
        if(activity != null){
            // The coach mark appears after 250 ms, using the activity captured at call time, which
            // is already known to be non-null.
            new Handler().postDelayed(() ->
                            CoachMarkHelper.showListingSubHeaderCoachMark(
                                    activity,
                                    view,
                                    new BaseResultsTapTargetListener(this)),
                    250);
        }
    }

    /**
     * A sheet already present under the tag ends the call, so repeated taps open only one filter
     * sheet.
     */
    private void showFilterBottomSheet(Bundle args) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentByTag("FilterBottomSheetDialog") != null) {
            return;
        }
        FilterSheetFragment dialog = FilterSheetFragment.newInstance(args);
        dialog.show(transaction, "FilterBottomSheetDialog");
    }

    /**
     * The same JSON is parsed twice, once for each presenter check; the trust dialog then shows
     * both results.
     */
    private void openAdStatusSheet(String data) {
        boolean inspected = listingPresenter.isAdInspected(jsonConverter.fromJson(data, AdWidget.class));
        boolean verified = listingPresenter.isUserVerified(jsonConverter.fromJson(data, AdWidget.class));
        adStatusDialogHelper.showTrustDialog(requireActivity(), inspected, verified);
    }

    /**
     * The coach mark is shown only when the filter-screen flag is clear and the repository still
     * asks for it; otherwise the flag is cleared so a later click can show it.
     */
    @Override
    public void onViewClicked(View v) {
        if (!filtersScreenOpened && onBoardingRepository.needShowListingSubheaderCoachMark()) {
            listingPresenter.trackRealEstateProjectFirstTimeCoachMark();
            showListingSubheaderCoachMark(v);
        } else {
            filtersScreenOpened = false;
        }
    }

    /**
     * Inner class, so it reads and writes the fragment's paging flags and calls its presenter
     * directly.
     */
    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        /**
         * All four conditions must hold: no page pending, more pages, a non-empty list and the
         * first visible item within 10 of the end. With 25 items, first visible 15 gives 25 ≥ 25
         * and loads; first visible 14 gives 24 and waits.
         */
        private boolean shouldLoadNextPage() {
            return !isLoadingNextPage
                    && hasMorePages
                    && scrollPositionHelper.getItemCount() > 0
                    && scrollPositionHelper.getFirstVisiblePosition() + 10 >= scrollPositionHelper.getItemCount();
        }

        /**
         * synchronized locks on this listener instance only; the flag is set before the request so
         * the next scroll event sees a page as pending.
         */
        @Override
        public synchronized void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (shouldLoadNextPage()) {
                isLoadingNextPage = true;
                listingPresenter.loadNextPage();
            }
        }

    }
}
