/*
 * Hosts the review tabs for one user. onCreate reads the user id and the rate from the host
 * activity's intent. initializeViews then builds a three-page pager of review lists and opens the
 * tab that matches that rate.
 */
package olx.com.delorean.view.showreviews;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews;

import olx.com.delorean.view.base.BaseFragment;

public class ShowReviewTabsFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager pager;

    private String userId;
    private FetchReviews.Rate rate;
    private ShowReviewsPagerAdapter adapter;

    /**
     * Must match the page order of ShowReviewsPagerAdapter. A null rate or EXCELLENT gives 0, GOOD
     * gives 1, BAD gives 2.
     */
    private int getRateTabIndex() {
        int index = 0;
        if (rate != null) {
            switch (rate) {
                case GOOD:
                    index = 1;
                    break;
                case BAD:
                    index = 2;
                    break;
                default:
                    break;
            }
        }
        return index;
    }

    private void selectRateTab(TabLayout tabs) {
        // getTabAt returns null for an index outside the tabs, so the check avoids selecting a
        // missing tab.
        TabLayout.Tab tab = tabs.getTabAt(getRateTabIndex());
        if (tab != null) {
            tab.select();
        }
    }

    private void initializeIntentValues() {
        // Reads the host activity's intent, not fragment arguments, using the keys set by
        // ShowReviewsActivity.newIntent.
        userId = getNavigationActivity().getIntent().getStringExtra(ShowReviewsFragment.USER_ID_KEY);
        rate = (FetchReviews.Rate) getNavigationActivity().getIntent().getSerializableExtra(ShowReviewsFragment.RATE_KEY);
    }

    @Override
    protected void initializeViews() {
        // A limit of 2 with three pages keeps every tab's fragment alive, so switching tabs does
        // not reload lists.
        pager.setOffscreenPageLimit(2);
        // userId may be null here. Each tab then falls back to the logged-in user in
        // ShowReviewsFragment.initializeViews.
        adapter = new ShowReviewsPagerAdapter(getChildFragmentManager(), userId);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // Selection must come after setupWithViewPager, since the tabs exist only once the pager
        // is attached.
        selectRateTab(tabLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent values are read here so userId and rate are set before initializeViews builds the
        // adapter.
        initializeIntentValues();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_show_reviews_tabs;
    }
}
