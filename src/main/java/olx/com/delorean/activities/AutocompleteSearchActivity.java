/*
 * Runs the search-filters screen as a full-screen autocomplete search: it hosts ACSearchFragment,
 * hides the toolbar and resets the container margins. It logs a search start only on a fresh
 * launch. Before filters are applied, it stores the chosen place description if the selected
 * location differs from the one held by searchExperienceContextRepository.
 */
package olx.com.delorean.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import olx.com.delorean.view.SearchFiltersContract;
import olx.com.delorean.view.filter.SearchFiltersActivity;
import olx.com.delorean.view.search.ACSearchFragment;

public class AutocompleteSearchActivity extends SearchFiltersActivity implements SearchFiltersContract {

    @Override
    public void finish() {
        super.finish();
        overrideDefaultTransition();
    }

    @Override
    protected void initFragment() {
        showFragment(new ACSearchFragment(), true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overrideDefaultTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overrideTransition(6,6);
        ViewGroup toolbar2 = getToolbar();
        if (toolbar2 != null) {
            toolbar2.setVisibility(View.GONE);
        }
        resetContainerMargins();
    }

    @Override
    protected void loadFilters(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so skipping the event keeps a
        // rotation from logging a second search start.
        if (savedInstanceState == null) {
            getTrackingUtils().searchStart();
        }
        super.loadFilters(savedInstanceState);
    }

    @Override
    public void applyFiltersAndClose() {
        if(!searchExperienceContextRepository.getUserLocation().equals(userLocation)) {
            placeRepository.storeSearchPlaceSelected(userLocation.getPlaceDescription());
        }
        super.applyFiltersAndClose();
    }
}
