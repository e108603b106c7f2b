/*
 * Hosts the filter screen: it shows FilterFragment, slides in from the bottom, and keeps the
 * shared search filters and results context in step when the screen closes. A back press first
 * copies a changed visualization mode from the filters into the results context. It then puts the
 * last applied sort back as the current sort and clears it. finish() also clears the last applied
 * sort and plays the closing transition, while the category callbacks only report tracking events.
 */
package olx.com.delorean.view.filter;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.view.SearchFiltersContract;
import olx.com.delorean.view.dialog.AttributeValueSelectionDialog;

public class FilterActivity extends SearchFiltersActivity implements AttributeValueSelectionDialog.Listener, SearchFiltersContract {

    /**
     * Makes the last applied sort the current sort again, then clears the stored last applied
     * value.
     */
    private void checkGooglePlayServices() {
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getSearchExperienceFilters();
        searchExperienceFilters.setSorting(searchExperienceFilters.getLastAppliedSort());
        searchExperienceFilters.setLastAppliedSort(null);
    }

    /**
     * Copies the filters' visualization mode into the results context only when the filters have
     * one and it differs from the context's current value.
     */
    private void popFragmentBackStack() {
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getSearchExperienceFilters();
        SearchExperienceContext searchExperienceContext = resultsContextRepository.getSearchExperienceResultsContext();
        if (searchExperienceFilters.getVisualizationMode() != null && !searchExperienceContext.getVisualizationMode().getValue().equals(searchExperienceFilters.getVisualizationMode())) {
            searchExperienceContext.setVisualizationMode(VisualizationMode.getValue(searchExperienceFilters.getVisualizationMode()));
        }
    }

    @Override
    public void onCategorySelected(ICategorization category) {
        // Only concrete Category selections are tracked, and they are flagged true, while
        // navigation reports false.
        if (category instanceof Category) {
            getTrackingUtils().trackCategorySelected(category.getId(), "filter", true);
        }
    }

    @Override
    protected void loadFilters(Bundle arguments) {
        // A null argument bundle is reported as a listing tap before the base class loads the
        // filters.
        if (arguments == null) {
            getTrackingUtils().onListingTap();
        }
        super.loadFilters(arguments);
    }

    @Override
    public void finish() {
        super.finish();
        SearchExperienceFilters searchExperienceFilters = resultsContextRepository.getSearchExperienceFilters();
        searchExperienceFilters.setLastAppliedSort(null);
        transitionFromBottom();
    }

    @Override
    protected void initFragment() {
        showFragmentWithOptions(new FilterFragment(), false, true);
    }

    @Override
    public void onBackPressed() {
        // Both state syncs run before super.onBackPressed, so they finish before the activity
        // starts to close.
        popFragmentBackStack();
        checkGooglePlayServices();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transitionToBottom();
        getToolbar().setTitle(R.string.filters_plural);
    }

    @Override
    public void onCategoryNavigated(ICategorization categorization) {
        // Navigation is tracked only for parent categories.
        if ((categorization instanceof Category) && ((Category) categorization).isParentCategory()) {
            getTrackingUtils().trackCategorySelected(categorization.getId(), "filter", false);
        }
    }

    @Override
    public void onDialogShown() {
    }

    @Override
    public void onDialogDismissed() {
    }
}
