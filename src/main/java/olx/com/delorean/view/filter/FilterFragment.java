/*
 * Filter screen fragment that lists the presenter's filter fields, adds sorting and view-type
 * fields, and routes each field tap to a picker activity, a location flow or the base selection
 * handling. Picked values come back through onActivityResult and go to the presenter according to
 * the request code. Sorting by distance waits for location to be enabled: the chosen key sits in
 * pendingSortKey, survives state restores under the "asc-distance" bundle key, and is applied in
 * onResume once location is on. Changes to field data or applied filters invalidate the options
 * menu, so the clear action's visibility is recomputed.
 */
package olx.com.delorean.view.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterFieldV2;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SortingField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ViewTypesField;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import app.navigation.intents.NavigationIntents;
import app.di.Container;
import app.di.component.AppComponent3;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.entity.category.ValueGroup;
import olx.com.delorean.domain.mapper.sorting.OptionsModelMapper;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.LocationUtils;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.view.SearchFiltersContract;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.filter.base.BaseFilterFragment;
import olx.com.delorean.view.filter.base.BaseFilterPresenter;

public class FilterFragment extends BaseFilterFragment implements FilterView, Container<AppComponent3> {

    /**
     * Apply button set by FilterFragment_ViewBinding; it is hidden while loading and shown again
     * when loading ends.
     */
    View applyFilter;
    /**
     * Host activity, set in onAttach; it receives the final apply and stores the chosen location.
     */
    private SearchFiltersContract filterHost;
    /**
     * Injected in initializeViews and also handed to the base class as its BaseFilterPresenter.
     */
    FilterPresenter presenter;
    FilterPresenterV2 presenterV2;
    com.google.gson.Gson gson;
    SortingRepository sortingRepository;
    ABTestService abTestService;
    TrackingService trackingService;
    SearchExperienceContextRepository searchExperienceContextRepository;
    ResultsContextRepository resultsContextRepository;
    MenuItem clearMenuItem;
    // Sorting key waiting for location to be enabled, kept across state restores
    private String pendingSortKey;

    /**
     * The option shown as selected is the visualization mode currently stored in the results
     * context.
     */
    private FilterField createViewTypesField() {
        String key = "view_type";
        return new ViewTypesField(key, getString(R.string.button_view_text), getVisualizationModeValues(), resultsContextRepository.getSearchExperienceResultsContext().getVisualizationMode().getValue());
    }

    /**
     * Options appear in this order: gallery, list, then mosaic for the masonry mode.
     */
    private List<Value> getVisualizationModeValues() {
        ArrayList<Value> values = new ArrayList<>();
        values.add(new Value(VisualizationMode.GALLERY.getValue(), getString(R.string.gallery_view)));
        values.add(new Value(VisualizationMode.LIST.getValue(), getString(R.string.list_view)));
        values.add(new Value(VisualizationMode.MASONRY.getValue(), getString(R.string.mosaic_view)));
        return values;
    }

    /**
     * Returns null when the key is absent instead of reading a missing extra.
     */
    private String getCategorizationExtra(Bundle extras) {
        if (!extras.containsKey("categorization")) {
            return null;
        }
        return extras.getString("categorization");
    }

    /**
     * Picks the key in this order: the given key, then the host filters' sorting, then the
     * repository filters' sorting. For example, with a null pending key and host sorting set, the
     * host's value becomes the selection. The same key is passed to the mapper twice.
     */
    private SortingField createSortingField(String sortingKey) {
        if (TextUtils.isEmpty(sortingKey)) {
            sortingKey = getSearchExperienceFilters().getSorting();
        }
        if (TextUtils.isEmpty(sortingKey)) {
            sortingKey = resultsContextRepository.getSearchExperienceFilters().getSorting();
        }
        ValueGroup listEntity = this.sortingRepository.getSortingOptions();
        OptionsModel model = new OptionsModelMapper(sortingKey, sortingKey).map(listEntity);
        return new SortingField("sort", getString(R.string.button_sorting_text), model);
    }

    @Override
    public void prepareApply() {
        TrackingContextProvider.getInstance().setListingStatusFlow();
    }

    @Override
    public void applyFiltersAndClose() {
        this.filterHost.applyFiltersAndClose();
    }

    /**
     * Applies the current filters with origin "back" before the base class decides whether back
     * handling goes ahead.
     */
    @Override
    public boolean canDoOnBackPressed() {
        this.presenter.applyFilters("back");
        return super.canDoOnBackPressed();
    }

    public AppComponent3 getComponent() {
        return this.getNetComponent();
    }

    @Override
    protected BaseFilterPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Reads from the navigation activity, which must implement SearchFiltersContract.
     */
    @Override
    public SearchExperienceFilters getSearchExperienceFilters() {
        return ((SearchFiltersContract) this.getNavigationActivity()).getSearchExperienceFilters();
    }

    @Override
    public UserLocation getUserLocation() {
        return this.filterHost.getUserLocation();
    }

    /**
     * 0 is View.VISIBLE, and showLoading uses 8, View.GONE, so the apply button is hidden exactly
     * while the progress bar shows.
     */
    @Override
    public void hideLoading() {
        this.customRecyclerView.hideProgressBar();
        this.applyFilter.setVisibility(0);
    }

    @Override
    protected void initializeViews() {
        // Injection has to run first, because presenter is an injected field and getPresenter
        // returns it only after inject.
        this.getComponent().inject(this);
        this.getPresenter().setView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with code -1 (Activity.RESULT_OK) and a data intent are handled, so a
        // cancelled picker changes nothing.
        if (resultCode == -1 && data != null) {
            Bundle extras = data.getExtras();
            switch (requestCode) {
                // Option picker result: the group key and the selected option go to the presenter.
                case 25:
                    FilterPresenterContract presenterContract = (FilterPresenterContract) this.getPresenter();
                    String groupKey = extras.getString("com.norravia.EXTRA_OPTION_GROUP_KEY");
                    OptionModel option = (OptionModel) extras.getSerializable("com.norravia.EXTRA_OPTION_SELECTED");
                    presenterContract.onOptionSelected(groupKey, option);
                    break;
                // Category picker result, passed on as the field id and the categorization.
                case 888:
                    this.getPresenter().applyCategory(this.getFieldId(extras), this.getCategorizationExtra(extras));
                    break;
                // Attribute value result; 889 is the request code used by both onSelected picker
                // launches.
                case 889:
                    this.getPresenter().applyAttributeValue(this.getFieldId(extras), this.getCategorizationExtra(extras), this.getSelectedParent(extras));
                    break;
                // Location result: the JSON extra is parsed with Gson, stored on the host, then
                // shown on the location field.
                case 4520:
                    String stringLocationExtra = data.getStringExtra("location");
                    data.getBooleanExtra("is_near_me", false);
                    UserLocation newUserLocation = this.gson.fromJson(stringLocationExtra, UserLocation.class);
                    this.filterHost.setUserLocation(newUserLocation);
                    this.updateUserLocation(newUserLocation);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement SearchFiltersContract, or this cast fails.
        this.filterHost = (SearchFiltersContract) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a waiting sort key that onSaveInstanceState wrote.
        if (savedInstanceState != null && savedInstanceState.containsKey("asc-distance")) {
            pendingSortKey = savedInstanceState.getString("asc-distance");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clear taps reach the presenter both here and through the action-view listener set in
        // onPrepareOptionsMenu.
        if (item.getItemId() == R.id.clear) {
            ((FilterPresenterContract) this.getPresenter()).updateClearButton();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        this.getPresenter().stop();
        super.onPause();
    }

    /**
     * Called by the apply button's debounced click listener. It runs the adapter's change listener
     * before the presenter applies with origin "apply_button".
     */
    void onPerformSearch() {
        adapter.runChangeListener();
        ((FilterPresenterContract) this.getPresenter()).applyFilters("apply_button");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clear is shown only while the host filters have at least one param, and resetFilters
        // invalidates the menu so this runs again after changes. The action view gets its own
        // click listener because clicks on a custom action view do not reach onOptionsItemSelected
        // by themselves.
        clearMenuItem = menu.findItem(R.id.clear);
        FrameLayout clearButton = (FrameLayout) clearMenuItem.getActionView();
        clearButton.setOnClickListener(view -> presenter.updateClearButton());
        clearMenuItem.setVisible(!getSearchExperienceFilters().getParams().isEmpty());
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is reported to tracking before the helper acts on the request
        // code.
        PermissionUtils.dispatchLocationPermissionResult(permissions, grantResults, "select_location", "filter");
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the waiting sort only once location is enabled. Calling super.onSelected skips
        // this class's override, so no second location request or sorting tap is tracked. Filters
        // are then reloaded and the key cleared, so the sort is applied only once.
        if (!TextUtils.isEmpty(pendingSortKey) && LocationUtils.isLocationEnabled(getContext())) {
            super.onSelected(createSortingField(pendingSortKey));
            getPresenter().loadFilters();
            pendingSortKey = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only while a key is waiting, so a restore without it leaves pendingSortKey null.
        if (!TextUtils.isEmpty(pendingSortKey)) {
            outState.putString("asc-distance", pendingSortKey);
        }
    }

    @Override
    public void onSelected(SelectFilterField filterInstance) {
        // Both select overloads use request code 889, which onActivityResult handles as an
        // attribute value. This one passes the root's group key, while the V2 overload passes the
        // root's key.
        int groupValue = 889;
        startActivityForResult(NavigationIntents.selectValueSearchIntent(
                filterInstance.getId(),
                filterInstance.getRoot().getParentCategoryId(),
                filterInstance.getRoot().getGroupKey(),
                getFilterScreenName(),
                false), groupValue);

        // The left-slide transition runs only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transitionFromLeft();
        }
    }

    @Override
    public void resetFilters() {
        // Invalidating the menu reruns onPrepareOptionsMenu, which refreshes the clear item's
        // visibility.
        this.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showLoading() {
        this.customRecyclerView.showProgressBar();
        this.applyFilter.setVisibility(8);
    }

    @Override
    public void showClearButton() {
        // Confirmation dialog that back or an outside touch cannot dismiss. Only the positive
        // button has an action, which clears all filters.
        CustomAlertDialog.AlertBuilder alertBuilder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
        alertBuilder.setTitle(getString(R.string.filters_remove_confirmation_title));
        alertBuilder.setMessage(getString(R.string.filters_remove_confirmation_subtitle));
        alertBuilder.setPositiveText(getString(R.string.filters_remove_confirmation_accept));
        alertBuilder.setNegativeText(getString(R.string.filters_remove_confirmation_cancel));
        alertBuilder.setCancelable(false);
        alertBuilder.setCanceledOnTouchOutside(false);
        alertBuilder.setPositiveButton((dialog, which) -> {
            presenter.clearAllFilters();
        });
        alertBuilder.createAndShow();
    }

    private String getSelectedParent(Bundle extras) {
        if (!extras.containsKey("SELECTED_PARENT")) {
            return null;
        }
        return extras.getString("SELECTED_PARENT");
    }

    @Override
    public void updateUserLocation(UserLocation userLocation) {
        // A near-me location shows the localized current-location label instead of a place name.
        if (userLocation.isNearMe()) {
            setFieldData("location", getString(R.string.current_location));
        } else {
            setFieldData("location", userLocation.getLocationName());
        }
    }

    @Override
    public void showFilterFields(List<FilterField> list) {
        // Does nothing until the adapter exists. The sorting and view-type fields always follow
        // the presenter's fields, and the sorting field preselects a waiting sort key if there is
        // one.
        if (adapter != null) {
            ArrayList filterFields = new ArrayList(list);
            filterFields.add(createSortingField(pendingSortKey));
            filterFields.add(createViewTypesField());
            adapter.setFilterFields(filterFields);
        }
    }

    private String getFieldId(Bundle extras) {
        if (!extras.containsKey("field_id")) {
            return null;
        }
        return extras.getString("field_id");
    }

    @Override
    protected String getFilterScreenName() {
        return "filter";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_filter_compat;
    }

    /**
     * Records the key, then asks for location to be enabled. On acceptance it clears the key and
     * applies the sort through the base handler; on dismissal it clears the key and reloads the
     * filters.
     */
    public void onSortingSelected(SortingField item) {
        pendingSortKey = item.getSortingSelected();
        DialogHelper.requestLocationEnabled(getContext(), () -> {
            pendingSortKey = null;
            super.onSelected(item);
        }, (dialogInterface, i) -> {
            pendingSortKey = null;
            getPresenter().loadFilters();
        });
    }



    @Override
    public void onSelected(SelectFilterFieldV2 filterInstance) {
        int groupValue = 889;
        startActivityForResult(NavigationIntents.selectValueSearchIntent(filterInstance.getId(),
                filterInstance.getRoot().getParentCategoryId(),
                filterInstance.getRoot().getKey(),
                getFilterScreenName(),
                false), groupValue);

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transitionFromLeft();
        }
    }

    @Override
    public void removeFilter(String filterName) {
        ((FilterPresenterContract) this.getPresenter()).onVisualizationSelected(filterName);
    }

    @Override
    public ResultsContextRepository getResultsContextRepository() {
        return resultsContextRepository;
    }

    @Override
    public void setFieldData(String key, Object value) {
        // Every field update also refreshes the options menu through resetFilters.
        super.setFieldData(key, value);
        resetFilters();
    }

    @Override
    public SearchExperienceContext getSearchExperienceContext() {
        return resultsContextRepository.getSearchExperienceResultsContext();
    }

    @Override
    public void applyFilters(String restoreClickKey, SearchExperienceFilters searchCriteria) {
        super.applyFilters(restoreClickKey, searchCriteria);
        resetFilters();
    }

    @Override
    public void onSelected(LocationFilterField item) {
        super.onSelected(item);
        // After the base selection, tracks the location start with the id of the host location's
        // place description, converted to a long.
        trackingService.onLocationStart(getFilterScreenName(), item.getData(), getUserLocation().getPlaceDescription().getId().longValue());
    }

    @Override
    public void onSelected(SortingField item) {
        // The "asc-distance" sort needs location, so it goes through the permission helper instead
        // of being applied directly; the sorting tap is tracked either way.
        if (((Value) item.getData()).key.equals("asc-distance")) {
            LocationPermissionHelper.requestLocationForSorting(this, item);
        } else {
            super.onSelected(item);
        }
        trackingService.onSortingTap(((Value) item.getData()).key);
    }

    @Override
    public void onSelected(ViewTypesField item) {
        // Applies the choice through the base class, then tracks the chosen mode's key.
        super.onSelected(item);
        trackingService.onVisualizationTap(((Value) item.getData()).key);
    }
}
