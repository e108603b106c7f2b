/*
 * Shows the search screen's keyword and location inputs, each with its own suggestion list, and
 * passes every user action to ACSearchPresenter, which drives the screen back through
 * ACSearchContract.IView. The presenter and abTestService are injected in onCreate.
 * initializeViews finds the views, attaches this fragment to the presenter and starts it, and
 * onPause stops it. The place, the filters and closing the search belong to the host activity,
 * reached by casting it to SearchFiltersContract. The near-me row of the location list is found by
 * its holder type, both to refresh it and to replay a tap on it once location permission is
 * granted.
 */
package olx.com.delorean.view.search;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.helper.OnLocationSuggestionListener;
import com.syletia.panamera.domain.buyers.location.presentation_contract.ACSearchContract;
import com.syletia.panamera.domain.buyers.location.presentation_impl.ACSearchPresenter;

import java.util.List;

import app.di.providers.SearchModule;
import app.search.adapter.SuggestionAdapter;
import olx.com.delorean.adapters.search.holder.LocationSuggestionAdapter;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.SearchFiltersContract;
import olx.com.delorean.view.base.BaseFragment;
import permissions.dispatcher.PermissionUtils;

/**
 * The search screen: a keyword input with its suggestions (history and autocomplete) and a
 * location input with its place suggestions. The filters and the place live in the host
 * activity (SearchFiltersContract); the presenter drives both lists.
 */
public class ACSearchFragment extends BaseFragment implements ACSearchContract.IView {

    /**
     * The permission check and the request both use this array. The request code 10 links
     * requestPermissions to onRequestPermissionsResult, so the two values must stay equal.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Package-private so that ACSearchFragmentMembersInjector can set it; it stays null until the
     * injection in onCreate.
     */
    ACSearchPresenter presenter;

    ABTestService abTestService;

    private EditText searchInput;
    private EditText locationInput;
    private View searchClear;
    private View locationClear;
    private View gpsLoading;
    private RecyclerView suggestionList;
    private RecyclerView locationList;

    private SuggestionAdapter suggestionAdapter;
    private LocationSuggestionAdapter locationAdapter;
    private OnLocationSuggestionListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a search component with a new SearchModule and fills in presenter and
        // abTestService. This must happen before initializeViews, which needs getView() and so
        // runs only after onCreate.
        getNetComponent().getSearchComponentBuilder().setModule(new SearchModule()).build().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ac_search;
    }

    @Override
    protected void initializeViews() {
        // getView() must already be non-null here; each view below is looked up once and kept in a
        // field.
        View view = getView();
        searchInput = view.findViewById(R.id.autocomplete);
        locationInput = view.findViewById(R.id.location_input);
        searchClear = view.findViewById(R.id.clear_search_button);
        locationClear = view.findViewById(R.id.location_clear_button);
        gpsLoading = view.findViewById(R.id.gps_loading);
        suggestionList = view.findViewById(R.id.suggestion_list);
        locationList = view.findViewById(R.id.location_list);
        view.findViewById(R.id.search_button).setOnClickListener(v -> presenter.performSearchButtonClick());
        // The host hides its toolbar, so the screen has its own back arrow.
        view.findViewById(R.id.back_button).setOnClickListener(v -> {
            // The presenter hears of the back press before the activity handles it.
            presenter.goBack();
            getActivity().onBackPressed();
        });
        // The view is set before start, so anything start does can already call back into this
        // fragment.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onPause() {
        // Pairs with the presenter.start() call in initializeViews.
        presenter.stop();
        super.onPause();
    }

    private SearchFiltersContract getSearchHost() {
        // The host activity must implement SearchFiltersContract; any other host throws
        // ClassCastException on the first call.
        return (SearchFiltersContract) getActivity();
    }

    @Override
    public void initializeInputActions() {
        // A TextWatcher also fires on setText, so the clear button and autocompleteInput reach the
        // presenter through this path just as typing does.
        searchInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.afterSearchTextChanged(s.toString());
            }
        });
        searchInput.setOnFocusChangeListener((v, hasFocus) -> presenter.keywordSearchFocusChange(hasFocus));
        // Only the keyboard's search action is consumed; returning false leaves every other action
        // to the default handling.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchByKeyboard();
                return true;
            }
            return false;
        });
        locationInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.afterLocationTextChanged(s.toString());
            }
        });
        locationInput.setOnFocusChangeListener((v, hasFocus) -> presenter.locationFocusChange(hasFocus));
        // Clearing goes through setText, so the watchers above pass the empty text on to the
        // presenter.
        searchClear.setOnClickListener(v -> searchInput.setText(""));
        locationClear.setOnClickListener(v -> locationInput.setText(""));
    }

    @Override
    public void initializeSuggestionList() {
        suggestionAdapter = new SuggestionAdapter(presenter.createOnHistorySearchListener());
        suggestionList.setLayoutManager(new LinearLayoutManager(getContext()));
        suggestionList.setAdapter(suggestionAdapter);
    }

    @Override
    public void initializeLocationList() {
        // Kept in a field so that requestLocation can replay a tap on the near-me row through the
        // same listener.
        locationListener = presenter.createLocationListener();
        locationAdapter = new LocationSuggestionAdapter(locationListener);
        locationList.setLayoutManager(new LinearLayoutManager(getContext()));
        locationList.setAdapter(locationAdapter);
    }

    @Override
    public void focusSearchInput() {
        searchInput.requestFocus();
    }

    @Override
    public void focusLocationInput() {
        locationInput.requestFocus();
    }

    @Override
    public void clearLocationFocus() {
        locationInput.clearFocus();
    }

    @Override
    public String getCategorySubtitle(String categoryName) {
        return getString(R.string.search_in_category, categoryName);
    }

    /**
     * Scans the rows in order and returns the first one whose holder type is NEAR_ME or
     * NEAR_ME_WITH_CURRENT_LOCATION. Example: with rows [popular, recent, NEAR_ME] it returns 2;
     * with no such row it returns -1.
     */
    private int findNearMeIndex() {
        for (int i = 0; i < locationAdapter.getItemCount(); i++) {
            LocationSuggestion.LocationHolderType type = locationAdapter.getSuggestion(i).getLocationHolderType();
            if (type == LocationSuggestion.LocationHolderType.NEAR_ME
                    || type == LocationSuggestion.LocationHolderType.NEAR_ME_WITH_CURRENT_LOCATION) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void updateNearMeItem(LocationSuggestion locationSuggestion) {
        int index = findNearMeIndex();
        // Without a near-me row the new suggestion is dropped, not added.
        if (index != -1) {
            locationAdapter.updateItem(locationSuggestion, index);
        }
    }

    @Override
    public boolean showExactLocations() {
        // Exact places are offered only while the fine location permission is held.
        return hasLocationPermissions();
    }

    @Override
    public UserLocation getUserLocation() {
        return getSearchHost().getUserLocation();
    }

    @Override
    public void setUserLocation(UserLocation uLocation) {
        getSearchHost().setUserLocation(uLocation);
    }

    @Override
    public SearchExperienceFilters getSearchExperienceFilters() {
        return getSearchHost().getSearchExperienceFilters();
    }

    @Override
    public void applyFiltersAndClose() {
        getSearchHost().applyFiltersAndClose();
    }

    @Override
    public boolean hasLocationPermissions() {
        return PermissionUtils.hasSelfPermissions(getContext(), LOCATION_PERMISSIONS);
    }

    @Override
    public void getLocationWithPermissions() {
        // With the permission already held, the location is requested at once. Otherwise the
        // system dialog is shown and onRequestPermissionsResult carries the flow on.
        if (hasLocationPermissions()) {
            requestLocation();
        } else {
            requestPermissions(LOCATION_PERMISSIONS, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call, and a denial leaves the near-me row
        // as it was.
        if (requestCode == 10 && PermissionUtils.verifyPermissions(grantResults)) {
            requestLocation();
        }
    }

    /**
     * With the permission granted, the near-me row is picked again, so the presenter now finds
     * the device's location for it.
     */
    @Override
    public void requestLocation() {
        int index = findNearMeIndex();
        // If the list has no near-me row, there is nothing to tap and the call does nothing.
        if (index != -1) {
            locationListener.onClick(locationAdapter.getSuggestion(index));
        }
    }

    @Override
    public void setLocationOrigin(String uLocation) {
        // Set as the hint, not the text, so the input stays empty and its watcher does not fire.
        locationInput.setHint(uLocation);
    }

    @Override
    public void showLocations(List<LocationSuggestion> suggestions) {
        // Replaces every row, and later near-me lookups search the new rows.
        locationAdapter.setItems(suggestions);
    }

    @Override
    public void hideLocationList() {
        locationList.setVisibility(View.GONE);
    }

    @Override
    public void showLocationList() {
        // Showing one list hides the other, so these calls never leave both lists visible.
        suggestionList.setVisibility(View.GONE);
        locationList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSuggestionList() {
        suggestionList.setVisibility(View.GONE);
    }

    @Override
    public void showSuggestionList() {
        locationList.setVisibility(View.GONE);
        suggestionList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestions(List<Suggestion> suggestions, String uLocation) {
        suggestionAdapter.replaceSuggestions(suggestions);
    }

    @Override
    public void deleteHistorySearch(Suggestion suggestion) {
        suggestionAdapter.removeSuggestion(suggestion);
    }

    @Override
    public void showGPSLocationLoading() {
        gpsLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissGPSLocationLoading() {
        gpsLoading.setVisibility(View.GONE);
    }

    @Override
    public void showGPSError() {
        Toast.makeText(getContext(), R.string.current_location_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void autocompleteInput(String type) {
        searchInput.setText(type);
        // Moves the cursor to the end of the new text. setText has already run the watcher, so the
        // presenter gets this text as a change.
        searchInput.setSelection(searchInput.getText().length());
    }

    @Override
    public void autocompleteLocation(String uLocation) {
        locationInput.setText(uLocation);
        locationInput.setSelection(locationInput.getText().length());
    }

    @Override
    public void hideKeywordClearIcon() {
        searchClear.setVisibility(View.GONE);
    }

    @Override
    public void showKeywordClearIcon() {
        searchClear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLocationClearIcon() {
        locationClear.setVisibility(View.GONE);
    }

    @Override
    public void showLocationClearIcon() {
        locationClear.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        // False before the fragment is added and after it is removed from its activity.
        return isAdded();
    }

    @Override
    public String getPopularLocationsText() {
        return getString(R.string.search_popular_locations);
    }

    @Override
    public String getRecentLocationsText() {
        return getString(R.string.search_recent_locations);
    }

    @Override
    public String getNearByAutocompleteText() {
        return getString(R.string.use_current_location);
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard opens for the search input if it has focus, and otherwise for the location
        // input, whether or not that input is focused.
        imm.showSoftInput(searchInput.hasFocus() ? searchInput : locationInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public String getLocationInput() {
        return locationInput.getText().toString();
    }

    @Override
    public String getSearchKeywordInput() {
        return searchInput.getText().toString();
    }

    /**
     * Leaves the before-change and on-change callbacks empty, so each input's watcher overrides
     * only afterTextChanged.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
