/*
 * Landing-page filter screen built on BaseFilterFragment: it shows filter fields loaded by
 * LandingPresenter, opens picker activities for selections and routes their results back to the
 * presenter in onActivityResult. The search and view-all buttons reach performSearch and viewAll
 * through LandingSearchActions, while the filter state and user location live in the host activity
 * reached through SearchFiltersContract. The presenter is started in initializeViews and stopped
 * in onPause.
 */
package olx.com.delorean.view.landing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterFieldV2;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterData;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.navigation.intents.NavigationIntents;

import java.util.List;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.SearchFiltersContract;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.filter.base.BaseFilterFragment;
import olx.com.delorean.view.filter.base.BaseFilterPresenter;
import olx.com.delorean.view.filter.list.FilterFieldAdapter;
import olx.com.delorean.view.filter.list.LandingFilterFieldAdapter;

public class LandingFragment extends BaseFilterFragment implements LandingView {

    /**
     * Set by LandingFragmentInjector and returned by getPresenter; the casts in onPerformSearch
     * and onViewAll rely on it implementing LandingSearchActions.
     */
    protected LandingPresenter presenter;
    protected LandingPresenterV2 filterPresenter;

    com.google.gson.Gson jsonParser;
    TrackingService trackingService;
    ABTestService abTestService;

    View btnSearch;
    TextView btnViewAll;
    View dummyItem;

    /**
     * Set in onAttach; methods that use it fail if called before attachment.
     */
    private SearchFiltersContract host;

    @Override
    protected BaseFilterPresenter getPresenter() {
        return presenter;
    }

    @Override public SearchExperienceFilters getSearchExperienceFilters() {
        // Reads the filters through the navigation activity rather than host; both require the
        // activity to implement SearchFiltersContract.
        return ((SearchFiltersContract) getNavigationActivity()).getSearchExperienceFilters();
    }

    @Override
    public UserLocation getUserLocation() {
        return host.getUserLocation();
    }

    @Override
    protected String getFilterScreenName() {
        return "landing_page";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_landing;
    }

    @Override
    public void applyFiltersAndClose() {
        host.applyFiltersAndClose();
    }

    @Override
    public void removeFilter(String fieldId) {
        //noop
    }

    @Override
    public void showFilterFields(List<FilterField> filterFields) {
        // adapter comes from the base class, created through createListAdapter.
        this.adapter.setFilterFields(filterFields);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showSelectFilterData(String fieldId, SelectFilterData selectFilterData) {
        setFieldData(fieldId, selectFilterData);
    }


    @Override
    public void hideLoading() {
        this.customRecyclerView.hideProgressBar();
        // The search button is disabled by showLoading and re-enabled here, so no search starts
        // while fields are loading.
        this.btnSearch.setEnabled(true);
    }

    @Override
    protected void initializeViews() {
        // Injection has to come first, since the presenter field is null until injected.
        getApplicationComponent().inject(this);
        getPresenter().setView(this);
        getPresenter().start();
    }

    @Override
    public void resetFilters() {
        //noop
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        setupToolbar();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            final Bundle extras = data.getExtras();
            switch (requestCode) {
                // category picked
                case 888:
                    // Each helper returns null when its key is missing, so the presenter receives
                    // null for absent values.
                    getPresenter().applyCategory(getFieldId(extras), getCategorization(extras));
                    break;
                // attribute value picked
                case 889:
                    getPresenter().applyAttributeValue(getFieldId(extras), getCategorization(extras), getSelectedParent(extras));
                    break;
                // location picked
                case 4520:
                    // The location arrives as a JSON string, is parsed with Gson into a
                    // UserLocation, stored on the host and then shown in the location field.
                    String jsonLocation = data.getStringExtra("location");
                    UserLocation modelLocation = jsonParser.fromJson(jsonLocation, UserLocation.class);
                    host.setUserLocation(modelLocation);
                    updateUserLocation(modelLocation);
            }
        }
    }

    private String getFieldId(final Bundle extras) {
        return extras.containsKey("field_id") ? extras.getString("field_id") : null;
    }

    private String getSelectedParent(final Bundle extras) {
        return extras.containsKey("SELECTED_PARENT") ? extras.getString("SELECTED_PARENT") : null;
    }

    private String getCategorization(final Bundle extras) {
        return extras.containsKey("categorization") ? extras.getString("categorization") : null;
    }

    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement SearchFiltersContract.
        host = (SearchFiltersContract) activity;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getNetComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        getPresenter().stop();
        super.onPause();
    }

    /**
     * Order: the adapter's change listener runs, then the presenter applies the filters, closes
     * and tracks the search, and finally slider tracking state is cleared.
     */
    void onPerformSearch() {
        this.adapter.runChangeListener();
        ((LandingSearchActions) getPresenter()).performSearch("landing_page");
        getTrackingUtils().clearSlidersStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        dummyItem.requestFocus();
    }

    @Override
    public void onSelected(final SelectFilterField filterField) {
        // Request code 889 routes the picked value back through onActivityResult to
        // applyAttributeValue.
        startActivityForResult(NavigationIntents.selectValueLandingIntent(
            filterField.getId(),
            filterField.getRoot().getParentCategoryId(),
            filterField.getRoot().getGroupKey(),
            getFilterScreenName(),
            false), 889);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transitionFromLeft();
        }
    }

    void onViewAll() {
     ((LandingSearchActions) getPresenter()).viewAll();
    }

    @Override public ResultsContextRepository getResultsContextRepository() {
        return null;
    }

    @Override
    public void showLoading() {
        this.customRecyclerView.showProgressBar();
        this.btnSearch.setEnabled(false);
    }

    @Override
    public void updateUserLocation(UserLocation userLocation) {
        // A near-me location is shown as the current-location label; any other location shows its
        // own name in the field with id "location".
        if (userLocation.isNearMe()) {
            setFieldData("location", getString(R.string.current_location));
        } else {
            setFieldData("location", userLocation.getLocationName());
        }
    }

    private void setupToolbar() {
        // Does nothing while detached; otherwise the activity must be a LandingActivity or the
        // cast fails.
        if (getActivity() == null) {
            return;
        }
        LandingActivity activity = (LandingActivity)getActivity();
        activity.getToolbar().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        Drawable d = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_vector, activity.getTheme());
        d.setColorFilter(ContextCompat.getColor(activity, R.color.textColorPrimaryDark), PorterDuff.Mode.SRC_ATOP);

        activity.getSupportActionBar().setHomeAsUpIndicator(d);
    }

    @Override public void onSelected(final SelectFilterFieldV2 filterField) {
        // Same as the other onSelected overload, except the root's key is passed where that one
        // passes the group key.
        startActivityForResult(NavigationIntents.selectValueLandingIntent(
          filterField.getId(),
          filterField.getRoot().getParentCategoryId(),
          filterField.getRoot().getKey(),
          getFilterScreenName(),
          false), 889);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transitionFromLeft();
        }
    }

    @Override public void onSelected(LocationFilterField locationFilterField) {
        // The place description and its id must be non-null here, or the call to longValue throws
        // before the base selection runs.
        getTrackingUtils().onLocationStart(getFilterScreenName(), locationFilterField.getData(),
          getUserLocation().getPlaceDescription().getId().longValue());
        super.onSelected(locationFilterField);
    }

    @Override
    protected FilterFieldAdapter createListAdapter() {
        return new LandingFilterFieldAdapter();
    }
}
