/*
 * Defines the help screen contract. IView lists items, opens referral, rating, developer-options,
 * help-and-support, beta-tester and web pages, and toggles developer-option and privacy-item
 * visibility. IActions receives each button tap, plus a password string through passwordChanged.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

public interface HelpContract {

    interface IView {

        void setListItems();

        void openReferFriends();

        void openRate();

        void openDeveloperOptions();

        void setDeveloperOptionsVisibility(boolean isVisible);

        void setActionBarTitle();

        void showDeveloperOptions();

        void hidePassword();

        void setPrivacyItemsVisibility(boolean isVisible);

        /**
         * Takes a URL to show in a web view.
         */
        void openWebView(String url);

        void openHelpAndSupport();

        void openBetaTester();

    }

    interface IActions {

        void helpAndSupportButtonClicked();

        void rateButtonClicked();

        void referFriendsButtonClicked();

        void versionButtonClicked();

        void privacyPolicyButtonClicked();

        void cookiesPolicyButtonClicked();

        void developerButtonClicked();

        /**
         * Receives password text from the screen; what is matched against it is left to the
         * implementing presenter.
         */
        void passwordChanged(String password);

        void termsAndCondButtonClicked();

        void betaTesterButtonClicked();

    }
}
