/*
 * Hosts a tabbed ViewPager2 of follow lists and passes page events to a FollowContainerPresenter.
 * onCreate injects the presenter and gives it the list name and user id taken from the activity
 * intent. initializeViews then attaches the view, starts the presenter, builds the pager adapter,
 * links the tabs to the pages and selects the presenter's chosen tab. Later presenter callbacks
 * work through pagerAdapter.
 */
package olx.com.delorean.view.follow;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.dialog.UnfollowDialogFragment;

import adapters.details.FollowPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.users.follow.presentation_contract.FollowContainerContract;
import com.syletia.panamera.domain.users.follow.presentation_impl.FollowContainerPresenter;

import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.view.base.BaseFragment;

public class FollowContainerFragment extends BaseFragment
                                     implements FollowContainerContract.IView,
                                                UnfollowDialogFragment.UnfollowListener{

    FollowContainerPresenter presenter;

    TabLayout tabLayout;

    ViewPager2 pager;

    private FollowPagerAdapter pagerAdapter;

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializeIntentValues, which calls methods on the injected
        // presenter.
        getNetComponent().inject(this);
        initializeIntentValues();
    }

    // Presenter
    public FollowContainerPresenter getPresenter() {
        return presenter;
    }

    protected void initializeIntentValues() {
        // getStringExtra returns null for an absent extra, and both values reach the presenter
        // unchecked.
        String myNetwork = getNavigationActivity().getIntent().getStringExtra("my_network_list");
        String userId = getNavigationActivity().getIntent().getStringExtra("follow_user_id");
        getPresenter().setListSelected(myNetwork);
        getPresenter().setUserId(userId);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    public void setAdapterCurrentFragmentIndex(int index) {
        pagerAdapter.setCurrentPosition(index);
    }

    @Override
    protected void initializeViews() {
        // The view is attached before start so the presenter has a target for its callbacks.
        getPresenter().setView(this);
        getPresenter().start();

        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on every swipe.
        pager.setOffscreenPageLimit(2);

        // The adapter uses the activity's fragment manager together with this fragment's
        // lifecycle.
        pagerAdapter = new FollowPagerAdapter(getActivity().getSupportFragmentManager(), getLifecycle());
        pager.setAdapter(pagerAdapter);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded; the two scroll callbacks just run the
                // defaults.
                getPresenter().onPageSelected(position);
            }
        });

        // Tab titles come from the adapter, and the true argument lets the mediator rebuild the
        // tabs when the adapter's data changes.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, pager, true,
                (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position)))
                .attach();

        getNavigationActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                measureHeight(tabLayout);
            }
        });



        selectTab(tabLayout);
    }

    private void measureHeight(View view) {
        // A measure spec of 0 means UNSPECIFIED mode with size 0, so the view measures at its own
        // preferred size.
        view.measure(0, 0);
        view.getMeasuredHeightAndState();
    }

    private void selectTab(TabLayout tabLayout) {
        // An index with no tab makes getTabAt return null, which is skipped.
        TabLayout.Tab tab = tabLayout.getTabAt(getPresenter().getSelectedTab());
        if (tab != null) {
            tab.select();
        }
    }

    // View

    @Override
    public void unFollowUser(String userId) {
        pagerAdapter.unfollow(userId);
    }

    @Override
    public void updateActionBarTitleForCurrentFragment() {
        // Uses the adapter's current fragment, as last set through setAdapterCurrentFragmentIndex.
        pagerAdapter.getCurrentFragment().updateActionBarTitle();
    }

    @Override
    public void setOriginSocialFollowing(String origin) {
        TrackingContextProvider.getInstance().setOriginSocialFollowing(origin);
    }

}
