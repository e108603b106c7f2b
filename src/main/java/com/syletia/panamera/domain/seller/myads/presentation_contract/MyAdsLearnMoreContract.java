package com.syletia.panamera.domain.seller.myads.presentation_contract;

/**
 * The "learn more" page about an ad held for moderation: it greets the logged user by name.
 */
public interface MyAdsLearnMoreContract {

    interface IActions {
        String getLoggedUserName();
    }

    interface IView {
    }
}
