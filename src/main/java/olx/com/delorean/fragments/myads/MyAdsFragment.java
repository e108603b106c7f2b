/*
 * Sets up a tabbed pager of My Ads pages and the toolbar title, but only when the session reports
 * a logged-in user. The selected tab lives in the fragment's own arguments under SELECTED_TAB.
 * newInstance writes it, onSaveInstanceState overwrites it with the current page, and onResume
 * moves the pager back to it. A result for request code 666 reruns the setup. Selecting the tab at
 * position 0 or 1 is reported to the tracking service.
 */
package olx.com.delorean.fragments.myads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.myads.adapter.MyAdsPagerAdapter;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.view.base.BaseFragment;

public class MyAdsFragment extends BaseFragment {

    ViewPager2 pager;

    androidx.appcompat.widget.Toolbar toolbar;

    TabLayout tabLayout;

    TrackingService trackingService;

    UserSessionRepository userSessionRepository;

    private MyAdsPagerAdapter pagerAdapter;

    /**
     * Holds the index last read from the arguments in onResume.
     */
    private int tab = 0;

    private TabLayoutMediator tabLayoutMediator = null;

    public static MyAdsFragment newInstance(int tab) {
        MyAdsFragment myAdsFragment = new MyAdsFragment();
        Bundle args = new Bundle();
        args.putInt("SELECTED_TAB", tab);
        myAdsFragment.setArguments(args);
        return myAdsFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_ads;
    }

    @Override
    protected void initializeViews() {
        if (userSessionRepository.isUserLogged()) {
            pagerAdapter = new MyAdsPagerAdapter(getChildFragmentManager(), getLifecycle());
            pager.setAdapter(pagerAdapter);
            // With saving disabled, the pager keeps no state of its own across recreation; the
            // page comes back from the arguments in onResume instead.
            pager.setSaveEnabled(false);
            pager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter's data
            // changes, naming each one after the adapter's page title. The lambda's tab parameter
            // shadows the int field of the same name.
            tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, true, (tab, position) -> {
                tab.setText(pagerAdapter.getPageTitle(position));
            });
            tabLayoutMediator.attach();
            setActionBarTitle();
            tabLayout.addOnTabSelectedListener(new MyAdsTabListener());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass. For 666 the whole setup runs again, so
        // the logged-in check is made afresh.
        if (requestCode == 666) {
            initializeViews();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The mediator is null if the user was not logged in or if it was already detached.
        // Detaching unhooks it from both the tab layout and the pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reads the index without a null check on the arguments, so the fragment must have been
        // created with arguments, as newInstance does. The pager jumps to the tab without a scroll
        // animation.
        tab = getArguments().getInt("SELECTED_TAB");
        pager.setCurrentItem(tab, false);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pager != null) {
            // Fragment arguments are kept across recreation, so writing the current page here
            // makes onResume reopen it. For example, if the user is on tab 1, tab 1 is selected
            // again even though newInstance was given 0.
            getArguments().putInt("SELECTED_TAB", pager.getCurrentItem());
        }
    }

    public void setActionBarTitle() {
        // Without an attached activity the toolbar is not installed and no title is set.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(R.string.title_my_ads);
            }
        }
    }

    class MyAdsTabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Only positions 0 and 1 send a tracking event; any other position is ignored.
            if (tab.getPosition() == 0) {
                trackingService.myAdsSelectedTab("my_ads_tap_ads");
            }
            if (tab.getPosition() == 1) {
                trackingService.myAdsSelectedTab("my_ads_tap_favourites");
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
