package olx.com.delorean.view.landing;

import olx.com.delorean.view.filter.SearchFiltersActivity;

/**
 * The search landing of a category: its filters on one page, ready to search.
 */
public class LandingActivity extends SearchFiltersActivity {

    @Override
    protected void initFragment() {
        showFragmentWithOptions(new LandingFragment(), true, false);
    }
}
