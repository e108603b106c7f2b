/*
 * Shows a paged list of real-estate projects and routes user actions to the listing presenter,
 * which holds the list data, paging state and filter. onCreate reads the arguments from
 * newInstance. initializeViews pushes them into the presenter's list state, builds the adapter and
 * starts the first load; results come back through setDataInView, setDataHeader or
 * handleErrorResponse. Refresh, load-more and a location change each call loadData again with the
 * current filter. A location change first replaces that filter and clears the next-page URL.
 */
package olx.com.delorean.view.realestateprojects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.intents.NavigationIntents;
import app.realestate.projects.ListingAdapter;

import com.google.gson.Gson;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationHeaderModel;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectListingContract;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingPageSourcesEnum;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectListingPresenter;
import olx.com.delorean.network.responses.BaseErrorResponse;
import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectListingFragment extends BaseFragment implements RealEstateProjectListingContract.IView, SwipeRefreshLayout.OnRefreshListener, RecyclerViewWithEmptyView.LoadMoreListener, ListingAdapter.ItemClickListener, ListingAdapter.LocationHeaderListener {

    /**
     * Argument keys. PAGE_URL, REQUEST_TYPE and FILTER_VALUES use the same strings as the extras
     * the listing activity reads.
     */
    private static final String PAGE_URL = "pageUrl";
    private static final String REQUEST_TYPE = "source";
    private static final String FILTER_VALUES = "filter_params";
    /**
     * Result extra key under which the location picker returns the location as JSON text.
     */
    private static final String LOCATION = "location";

    /**
     * Gson used by handleLocationResult to turn the returned location JSON into a UserLocation.
     */
    Gson refreshLayout;

    /**
     * Holds the project list, paging state and current filter that this fragment reads and
     * updates.
     */
    RealEstateProjectListingPresenter presenter;

    DefaultEmptyView emptyView;
    ProgressBar progressBar;
    RecyclerViewWithEmptyView projectsList;
    Toolbar toolbar;

    /**
     * Created in setupListView from the presenter's current list. It is null until initializeViews
     * runs, which is why resetDataAndOffset checks it.
     */
    protected ListingAdapter adapter;
    protected String pageUrl;
    private String source;
    protected BaseErrorResponse errorResponse;
    private RealEstateProjectListingFilterEntity filterEntity;
    /**
     * Host activity cast in onAttach; initializeViews uses it to hide the activity's own toolbar.
     */
    protected RealEstateProjectListingActivity activity;

    private String categoryId;

    private final static String LAST_ITEM_SELECTED = "last_item_selected";

    /**
     * Makes the fragment's toolbar the action bar with an empty title. It is skipped when
     * getActivity() returns null because the fragment is detached.
     */
    private void setupToolbar() {
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            compatActivity.setSupportActionBar(toolbar);
            if (compatActivity.getSupportActionBar() != null)
                compatActivity.getSupportActionBar().setTitle("");
        }
    }

    @Override
    public RealEstateProjectListingPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Sets the list's load-more flag from whether the presenter's list state has a next page.
     */
    private void updateLoadMoreState() {
        projectsList.setLoadingMore(getPresenter().getRealEstateProjectsListState().hasNextPage());
    }

    /**
     * The empty view is visible exactly when the list state has no content. Content that
     * showEmptyState or showError puts into it therefore stays hidden over a non-empty list.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(getPresenter().getRealEstateProjectsListState().hasContent() ? View.GONE : View.VISIBLE);
    }

    private void showEmptyState() {
        emptyView.setEmptyContent(getString(R.string.empty_search_title), "", R.drawable.pic_error_empty);
        updateEmptyView();
    }

    /**
     * Packs the four values into the argument bundle that onCreate reads back. Null values are
     * stored here and then skipped there.
     */
    public static RealEstateProjectListingFragment newInstance(String pageUrl, RealEstateProjectListingFilterEntity filterEntity, String source, String categoryId) {
        RealEstateProjectListingFragment realEstateProjectListingFragment = new RealEstateProjectListingFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_URL, pageUrl);
        args.putSerializable(FILTER_VALUES, filterEntity);
        args.putString(REQUEST_TYPE, source);
        args.putString("categoryId", categoryId);
        realEstateProjectListingFragment.setArguments(args);
        return realEstateProjectListingFragment;
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it inserts the new rows and, if the
     * presenter asks for it, fills in the no-results empty state.
     */
    private void onDataLoaded(int lastPosition, boolean hasMore) {
        if (isAdded()) {
            insertItems(lastPosition, hasMore);
            if (getPresenter().shouldShowNoAdMessage()) {
                showEmptyState();
            }
        }
    }

    /**
     * Toggles the adapter footer and notifies a single insertion at the end, or a single removal
     * at the list's item count, instead of a full data refresh.
     */
    private void updateLoadingFooter(boolean shouldShow) {
        adapter.setShowFooter(shouldShow);
        if (shouldShow) {
            adapter.notifyItemInserted(adapter.getItemCount());
        } else {
            adapter.notifyItemRemoved(projectsList.getItemCount());
        }
    }

    /**
     * Error content goes into the empty view, which shows only while the list is empty. When rows
     * are already visible, the user gets a connection-error toast instead. In both cases the
     * footer is removed and the load-more flag is synced again.
     */
    private void showError(String title, String message, int icon) {
        if (isAdded()) {
            emptyView.setEmptyContent(title, message, icon);
            updateEmptyView();
        }
        if (getPresenter().getRealEstateProjectsListState().hasContent()) {
            Toast.makeText(getContext(), R.string.connection_error_subtitle, Toast.LENGTH_LONG).show();
        }
        updateLoadingFooter(false);
        updateLoadMoreState();
    }

    /**
     * Stops refreshing through swipeLayoutActions when the fragment is attached and that field is
     * set. It then normalises the throwable: a BaseErrorResponse is kept, and anything else
     * becomes a CONNECTION_ERROR carrying its message, so showErrorResponse always gets a typed
     * error.
     */
    @Override
    public void handleErrorResponse(Throwable t) {
        if (isAdded() && swipeLayoutActions != null) {
            this.swipeLayoutActions.stopRefreshing();
        }
        if (t instanceof BaseErrorResponse) {
            this.errorResponse = (BaseErrorResponse) t;
        } else {
            this.errorResponse = new BaseErrorResponse(t.getMessage(), BaseErrorResponse.ErrorType.CONNECTION_ERROR);
        }
        showErrorResponse(this.errorResponse);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Order matters here. The view is attached to the presenter before start, and the source,
     * next-page URL and filter go into the list state before setupListView builds the adapter and
     * loadData runs with that same filter.
     */
    @Override
    protected void initializeViews() {
        getPresenter().setView(this);
        // Hides the host activity's toolbar; setupToolbar below installs this fragment's toolbar
        // instead.
        activity.getToolbar().setVisibility(View.GONE);
        projectsList.setHasFixedSize(true);
        projectsList.setPageSize(15);
        projectsList.setVerticalFadingEdgeEnabled(false);
        projectsList.setOnLoadMoreListener(this);
        getPresenter().start();
        getPresenter().setPageSource(source);
        getPresenter().getRealEstateProjectsListState().setNextPage(pageUrl);
        getPresenter().getRealEstateProjectsListState().setFilterEntity(filterEntity);
        setupToolbar();
        setupListView();
        updateEmptyView();
        // The first load passes true for both flags; refresh passes false, true and load-more
        // passes false, false.
        getPresenter().loadData(getPresenter().getRealEstateProjectsListState().getFilterEntity(), true, true);
    }

    /**
     * Clears header and footer, marks the source as REFRESH and reloads with the current filter.
     * This method leaves the stored next-page URL untouched.
     */
    @Override
    public void onRefresh() {
        resetDataAndOffset();
        source = RealEstateProjectListingPageSourcesEnum.REFRESH.name();
        getPresenter().setPageSource(source);
        getPresenter().loadData(getPresenter().getRealEstateProjectsListState().getFilterEntity(), false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK and 11036 is the request code onLocationHeaderClick uses, so
        // only a confirmed location pick is handled.
        if (resultCode == -1 && requestCode == 11036) {
            handleLocationResult(data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts getActivity(), so hosting this fragment in any other activity throws
        // ClassCastException here.
        this.activity = (RealEstateProjectListingActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        if (savedInstanceState != null) {
            RealEstateProjectItemDataEntity listingEntity = (RealEstateProjectItemDataEntity) savedInstanceState.getSerializable(LAST_ITEM_SELECTED);
        }
        if (getArguments() != null) {
            // Each argument is copied only when it is non-empty (strings) or non-null (filter);
            // otherwise the field keeps its earlier value.
            if (!TextUtils.isEmpty(getArguments().getString(PAGE_URL))) {
                pageUrl = getArguments().getString(PAGE_URL);
            }
            if (getArguments().getSerializable(FILTER_VALUES) != null) {
                filterEntity = (RealEstateProjectListingFilterEntity) getArguments().getSerializable(FILTER_VALUES);
            }
            if (!TextUtils.isEmpty(getArguments().getString(REQUEST_TYPE))) {
                source = getArguments().getString(REQUEST_TYPE);
            }
            if (!TextUtils.isEmpty(getArguments().getString("categoryId"))) {
                categoryId = getArguments().getString("categoryId");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_real_estate_project_listing;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        getPresenter().onDestroy();
        super.onDestroy();
    }

    /**
     * Tracks the raw adapter position, then maps it to a list index and opens the detail screen.
     * No screen opens while the presenter's list is empty, but the tap is still tracked.
     */
    @Override
    public void onItemClick(View view, int adIndex) {
        presenter.trackRealEstateProjectListingItemTap(adIndex);
        if (!getPresenter().getCurrentProjectsList().isEmpty()) {
            // the header takes the first adapter position
            if (adapter.isShowHeader()) {
                // Example: with the header shown, a tap at adapter position 3 opens list item 2.
                adIndex -= 1;
            }
            RealEstateProjectItemDataEntity entity = (RealEstateProjectItemDataEntity) getPresenter().getCurrentProjectsList().get(adIndex);
            startActivity(NavigationIntents.realEstateDetailIntent(entity.getId(), entity, categoryId));
        }
    }

    /**
     * Loads the next page with the current filter, passing false for both flags.
     */
    @Override
    public void onLoadMore() {
        getPresenter().loadData(getPresenter().getRealEstateProjectsListState().getFilterEntity(), false, false);
    }

    @Override
    public void onStop() {
        getPresenter().stop();
        super.onStop();
    }

    /**
     * Opens the location picker with request code 11036, whose result comes back through
     * onActivityResult. The left-side transition applies only when the host is a BaseActivity.
     */
    @Override
    public void onLocationHeaderClick() {
        startActivityForResult(NavigationIntents.locationIntent(R.string.filters_location_filter, false, "re_projects"), 11036);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transitionFromLeft();
        }
    }

    /**
     * Hides header and footer and forces a full adapter redraw. Each step is null-checked, so
     * calling this before setupListView or view binding does nothing harmful.
     */
    @Override
    public void resetDataAndOffset() {
        if (adapter != null) {
            adapter.setShowHeader(false);
            adapter.setShowFooter(false);
        }
        if (emptyView != null) {
            updateEmptyView();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDataHeader(LocationHeaderModel locationHeaderModel) {
        adapter.setLocationHeader(locationHeaderModel, this);
    }

    /**
     * Receives the index where new rows start. It shows the header again and drops the footer
     * before onDataLoaded inserts the rows.
     */
    @Override
    public void setDataInView(int lastPosition, boolean hasNextPage) {
        adapter.setShowHeader(true);
        adapter.setShowFooter(false);
        onDataLoaded(lastPosition, hasNextPage);
    }

    /**
     * Unlike setupToolbar, this does not check for a detached fragment; getActivity() must return
     * non-null here.
     */
    @Override
    public void setToolbar(String title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Builds the adapter from the presenter's current list, and insertItems later counts new rows
     * from that same list. Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
     */
    void setupListView() {
        adapter = new ListingAdapter(getPresenter().getCurrentProjectsList());
        projectsList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        projectsList.setAdapter(adapter);
        adapter.setItemClickListener(this);
        adapter.setShowHeader(true);
        adapter.setLocationHeader(getPresenter().getLocationHeaderModel(), this);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the generic error title, text and icon, switching to the connection variants only for
     * CONNECTION_ERROR. Does nothing when the fragment is detached.
     */
    private void showErrorResponse(BaseErrorResponse errorResponse) {
        if (isAdded()) {
            String title = getString(R.string.error_title);
            String message = getString(R.string.error_subtitle);
            int icon = R.drawable.pic_error;
            if (errorResponse.getErrorType() != null && errorResponse.getErrorType() == BaseErrorResponse.ErrorType.CONNECTION_ERROR) {
                title = getString(R.string.connection_error_title);
                message = getString(R.string.connection_error_subtitle);
                icon = R.drawable.pic_error_connection;
            }
            showError(title, message, icon);
        }
    }

    /**
     * Rows from lastPosition to the end of the presenter's list are new. For example, 30 items
     * with lastPosition 15 inserts 15 rows at position 15; the footer then follows hasMore.
     */
    private void insertItems(int lastPosition, boolean hasMore) {
        int itemCount;
        projectsList.setLoadingMore(hasMore);
        itemCount = getPresenter().getCurrentProjectsList().size() - lastPosition;
        adapter.insertItems(lastPosition, itemCount);
        updateLoadingFooter(hasMore);
    }

    /**
     * Applies a picked location. It updates the presenter's location, then builds a new filter
     * from the first selected location id, keeping the old construction status, or null when no
     * filter existed. It marks the source CHANGE_LOCATION, clears the next-page URL and reloads
     * with true, true like the first load.
     */
    private void handleLocationResult(Intent data) {
        if (data.getSerializableExtra(LOCATION) != null) {
            presenter.onLocationChanged(refreshLayout.fromJson(data.getStringExtra(LOCATION), UserLocation.class));
        }
        RealEstateProjectListingFilterEntity resultEntity = new RealEstateProjectListingFilterEntity();
        // The selected location needs at least one id: get(0) throws on an empty list, and the
        // cast expects a Long element.
        resultEntity.setLocationId((Long) presenter.getUserSelectedLocation().getLocationIds().get(0));
        resultEntity.setConstructionStatus(getPresenter().getRealEstateProjectsListState().getFilterEntity() != null ? getPresenter().getRealEstateProjectsListState().getFilterEntity().getConstructionStatus() : null);
        source = RealEstateProjectListingPageSourcesEnum.CHANGE_LOCATION.name();
        getPresenter().setPageSource(source);
        getPresenter().getRealEstateProjectsListState().setNextPage(null);
        getPresenter().getRealEstateProjectsListState().setFilterEntity(resultEntity);
        resetDataAndOffset();
        getPresenter().loadData(getPresenter().getRealEstateProjectsListState().getFilterEntity(), true, true);
    }
}
