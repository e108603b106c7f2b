/*
 * Chooses between showing another user's profile and the logged-in user's own profile: start sets
 * up the action bar first, then picks the fragment from a user id read off the view.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.profile.presentation_contract.ProfileContract;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class ProfilePresenter extends BasePresenter<ProfileContract.IView> implements
        ProfileContract.IActions {

    private final UserSessionRepository userSessionRepository;

    public ProfilePresenter(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void start() {
        view.setUpActionBar();
        showProperFragment();
    }

    @Override
    public void showProperFragment() {
        String userId = getUserId();
        // A non-empty id that differs from the logged-in id opens the other profile; an empty id
        // or a matching one, e.g. both "42", opens my profile.
        if (!TextUtils.isEmpty(userId)
                && !userSessionRepository.getUserIdLogged().equals(userId)) {
            view.initOtherProfileFragment();
        } else {
            view.initMyProfileFragment();
        }
    }

    private String getUserId() {
        User user = view.getUser();
        // A User object on the view takes precedence over the view's plain user id.
        return user != null ? user.getId() : view.getUserId();
    }

}
