/*
 * Describes a consent screen: the view shows the terms text, opens links, and goes back or
 * continues into one of four login flows, driven by agree, cancel and link clicks.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface GDPRContract {

    interface IView {

        void setTermsAndConditionsText(String disclaimer);

        void openLink(String url);

        void goBack();

        void openEmailLogin();

        void openPhoneLogin();

        void openFacebookLogin();

        void openGoogleLogin();
    }

    interface IActions {

        void agreeButtonClicked();

        void linkClicked(String url);

        void cancelButtonClicked();
    }
}
