/*
 * Supplies a two-page ViewPager2 with follow-list fragments, creating each page's fragment once
 * and keeping it in a field so later calls return the same instance. The current page is tracked
 * only through setCurrentPosition, which the owner must call as the pager moves;
 * getCurrentFragment and unfollow both depend on it. Page titles come from string resources read
 * through the application instance.
 */
package adapters.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.follow.BaseFollowListFragment;
import olx.com.delorean.view.follow.FollowersListFragment;
import olx.com.delorean.view.follow.FollowingListFragment;

/**
 * Use this if you want to make a viewpager containing {@link BaseFollowListFragment}
 */
public class FollowPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts at 0 and changes only through setCurrentPosition.
     */
    private int currentPosition;

    private BaseFollowListFragment followersFragment;
    private BaseFollowListFragment followingFragment;

    public FollowPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 or 1 returns null; getItemCount keeps the pager to these two.
        switch (position) {
            case 0:
                // Created on first request and cached, so repeated calls, including those from
                // getCurrentFragment, return the same fragment.
                if (followersFragment == null) {
                    followersFragment = new FollowingListFragment();
                }
                return followersFragment;
            case 1:
                if (followingFragment == null) {
                    followingFragment = new FollowersListFragment();
                }
                return followingFragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public CharSequence getPageTitle(int position) {
        int stringResId = 0;
        switch (position) {
            case 0:
                stringResId = R.string.follow_first_tab_title;
                break;
            case 1:
                stringResId = R.string.follow_second_tab_title;
                break;
        }
        return DeloreanApplication.getInstance().getString(stringResId);
    }
    
    /**
     * Set the position of the attached viewpager
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * Get the visible fragment in the pager
     */
    public BaseFollowListFragment getCurrentFragment() {
        // Goes through createFragment, so calling this before the pager created the page builds
        // and caches that page's fragment.
        return (BaseFollowListFragment) createFragment(getCurrentPosition());
    }

    /**
     * Get the current position
     */
    public int getCurrentPosition() {
        return this.currentPosition;
    }

    private void unfollowFrom(String userId, BaseFollowListFragment fragment) {
        // Skips fragments not yet created or not attached, so an unfollow before the page exists
        // does nothing.
        if (fragment != null && fragment.isAdded()) {
            fragment.unFollowUser(userId);
        }
    }

    public void unfollow(String userId) {
        // Only the fragment at the current position is told; the other page's list is left
        // unchanged.
        switch (currentPosition) {
            case 0:
                unfollowFrom(userId, followersFragment);
                break;
            case 1:
                unfollowFrom(userId, followingFragment);
                break;
        }
    }
}
