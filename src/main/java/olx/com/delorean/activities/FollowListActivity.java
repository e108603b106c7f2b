/*
 * Hosts FollowContainerFragment for the follow lists, and shows it only when the launch intent
 * names a follow_user_id or a user is logged in. A successful auth result builds the fragment
 * again. Unfollow confirmations from UnfollowDialogFragment are passed to the fragment while it is
 * attached. Every onCreate, including recreation, fires a social network show tracking event.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.dialog.UnfollowDialogFragment;

import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.follow.FollowContainerFragment;

public class FollowListActivity extends BaseFragmentActivity implements UnfollowDialogFragment.UnfollowListener {
    
    private FollowContainerFragment followContainerFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the fragment is created again, since initFragment may have
        // shown nothing while no user was logged in.
        if (BaseActivity.isAuthRequestCode(requestCode) && resultCode == Activity.RESULT_OK) {
            initFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setToolbarShadowVisible(false);
            initFragment();
        }
        popFragmentBackStack();
    }

    @Override
    protected String getOriginLoginFlow() {
        return "mynetwork";
    }

    private boolean checkGooglePlayServices() {
        return getIntent().getStringExtra("follow_user_id") != null ||
                AppPreferences.hasLoggedUserId();
    }
    
    private void initFragment() {
        if (checkGooglePlayServices()) {
            followContainerFragment = new FollowContainerFragment();
            showFragment(followContainerFragment, !getIntent().getBooleanExtra("from_drawer", false));
        }
    }

    private void popFragmentBackStack() {
        getTrackingUtils().socialNetworkShow(TrackingContextProvider.getInstance().getOriginSocialFollowing());
    }

    @Override
    public void unFollowUser(String toUserId) {
        // The fragment reference is null when initFragment showed nothing, and the isAdded check
        // skips a fragment that is no longer attached.
        if (followContainerFragment != null && followContainerFragment.isAdded()) {
            followContainerFragment.unFollowUser(toUserId);
        }
    }
}
