/*
 * Hosts the mutual-friends list and passes unfollow confirmations from UnfollowDialogFragment on
 * to it.
 */
package olx.com.delorean.activities;

import android.os.Bundle;

import app.ui.dialog.UnfollowDialogFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.follow.MutualFriendsListFragment;

public class MutualFriendsListActivity extends BaseFragmentActivity implements UnfollowDialogFragment.UnfollowListener {

    /**
     * Only a fresh start assigns this, so it is null after a recreation.
     */
    private MutualFriendsListFragment followListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setToolbarShadowVisible(false);
            followListFragment = new MutualFriendsListFragment();
            showFragment(followListFragment, true);
        }
    }

    @Override
    public void unFollowUser(String itemsId) {
        // An unfollow is passed on only while the list fragment is attached; otherwise it is
        // ignored.
        if (followListFragment != null && followListFragment.isAdded()) {
            followListFragment.unFollowUser(itemsId);
        }
    }
}
