/*
 * Ties the tab container of followings and followers to its presenter. The presenter keeps the
 * selected list and the user id and hears page changes, and the view switches the adapter's
 * fragment, origin and title.
 */
package com.syletia.panamera.domain.users.follow.presentation_contract;

/**
 * The tabs holding a user's followings and followers lists.
 */
public interface FollowContainerContract {

    interface IView {
        void setAdapterCurrentFragmentIndex(int index);

        void setOriginSocialFollowing(String origin);

        void updateActionBarTitleForCurrentFragment();
    }

    interface IActions {
        String getListSelected();

        void setListSelected(String listSelected);

        int getSelectedTab();

        String getUserId();

        void setUserId(String userId);

        void onPageSelected(int position);
    }
}
