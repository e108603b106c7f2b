package com.syletia.panamera.domain.seller.myads.presentation_contract;

/**
 * The moderation info screen of one of the user's ads; it greets the logged user by name.
 */
public interface MyAdsLearnMoreContract {
    interface IActions {
        String getLoggedUserName();
    }

    interface IView {
    }
}
