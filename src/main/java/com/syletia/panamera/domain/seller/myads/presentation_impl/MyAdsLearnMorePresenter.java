/*
 * Answers the moderation screen's request for the logged user's name. It reads the name from the
 * session repository on each call and keeps no copy of its own.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsLearnMoreContract;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Moderation info of one of the user's ads; greets the logged user by name.
 */
public class MyAdsLearnMorePresenter extends BasePresenter<MyAdsLearnMoreContract.IView> implements MyAdsLearnMoreContract.IActions {

    private final UserSessionRepository userSessionRepository;

    public MyAdsLearnMorePresenter(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public String getLoggedUserName() {
        // Whatever the repository returns, null included, is handed back unchanged.
        return userSessionRepository.getUserName();
    }
}
