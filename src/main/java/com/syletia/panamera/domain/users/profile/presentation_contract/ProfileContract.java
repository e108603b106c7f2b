package com.syletia.panamera.domain.users.profile.presentation_contract;

import com.syletia.panamera.domain.users.common.entity.User;

/**
 * The profile screen: it shows either the logged-in user's own profile or another user's.
 */
public interface ProfileContract {

    interface IView {
        void setUpActionBar();

        void initMyProfileFragment();

        void initOtherProfileFragment();

        User getUser();

        String getUserId();
    }

    interface IActions {
        void showProperFragment();
    }
}
