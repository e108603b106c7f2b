/*
 * Holds working copies of the search filters and the user location for a filter screen. On first
 * creation it reads them from the results and search-experience repositories; after recreation it
 * reads them from JSON in the saved state. Subclasses supply the fragment through initFragment,
 * and they read or change the copies through the contract getters and setUserLocation.
 * applyFiltersAndClose writes both copies back to the repositories and closes the activity with
 * RESULT_OK.
 */
package olx.com.delorean.view.filter;

import android.os.Bundle;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import com.google.gson.Gson;

import javax.inject.Inject;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.SearchFiltersContract;

public abstract class SearchFiltersActivity extends BaseFragmentActivity implements SearchFiltersContract {

    @Inject
    protected Gson gson;

    @Inject
    protected ResultsContextRepository resultsContextRepository;

    @Inject
    protected PlaceRepository placeRepository;

    @Inject
    protected SearchExperienceContextRepository searchExperienceContextRepository;

    protected SearchExperienceFilters filters;

    protected UserLocation userLocation;

    @Override
    public void applyFiltersAndClose() {
        // The location is written back only when it is not equal to the stored one, while the
        // filters are always written. The stored location must not be null, because equals is
        // called on it.
        if(!searchExperienceContextRepository.getUserLocation().equals(userLocation))
          searchExperienceContextRepository.setUserLocation(userLocation);
        resultsContextRepository.setSearchExperienceFilters(filters);
        setResult(RESULT_OK);
        finish();
    }

    protected void loadFilters(final Bundle savedInstanceState) {
        // A null bundle means first creation, so the fragment is built only in this branch. After
        // recreation the copies come from the JSON that onSaveInstanceState wrote under the same
        // two keys.
        if (savedInstanceState == null) {
            filters = resultsContextRepository.getSearchExperienceFilters();
            userLocation = searchExperienceContextRepository.getUserLocation();
            initFragment();
        } else {
            filters = gson.fromJson(savedInstanceState.getString("search_filters"), SearchExperienceFilters.class);
            userLocation = gson.fromJson(savedInstanceState.getString("location"), UserLocation.class);
        }

        if(DeloreanApplication.getInstance().isAppActive()) {
            startActivity(NavigationIntents.splashIntent());
            finish();
        }
    }

    @Override
    public SearchExperienceFilters getSearchExperienceFilters() {
        return filters;
    }

    @Override
    public UserLocation getUserLocation() {
        return userLocation;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before loadFilters, which uses gson and both injected repositories.
        getNetComponent().inject(this);
        loadFilters(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putString("search_filters", gson.toJson(filters));
        outState.putString("location", gson.toJson(userLocation));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserLocation(final UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    protected abstract void initFragment();
}
