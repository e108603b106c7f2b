/*
 * Pairs a view interface with an actions interface for the screen where a user picks how to log
 * in: IActions receives clicks, permission answers and login results, and IView exposes the
 * visibility, navigation and dialog calls made in response. AuthMethodSelectionPresenter
 * implements IActions and drives an IView.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface AuthMethodSelectionContract {

    interface IView {
        void showError(String error);

        void openNextActivity();

        void setUpView();

        void setEmailSignInLayout();

        void setEmailSignInUpLayout();

        void hidePhoneLogin();

        void hideEmailLogin();

        void openEmailLogin();

        void hideGoogleLogin();

        void openGoogleLogin();

        void openFacebookLogin();

        void hideCloseButton();

        void closeLogin();

        void openPhoneLogin();

        /**
         * Receives the alternate locale and the label text; AuthMethodSelectionPresenter calls it
         * only when multi-language is on and more than one locale is configured.
         */
        void showChangeLanguageLabel(String currentLocale, String nextLocale);

        void hideChangeLanguageLabel();

        void askForSmsPermission();

        void showBannedUserDialog();

        void openTermsAndConditions();

        void hideTermsAndConditions();

        void openGDPRScreen();
    }

    interface IActions {

        void emailLoginClicked();

        void facebookLoginClicked();

        void googleLoginClicked();

        void closeLoginClicked();

        void loginFailed(String errorCode, String error);

        void loginSucceeded();

        void phoneLoginClicked();

        void languageChangeClicked(String market);

        void showChangeLanguageLabel(int amountOfTouches);

        void smsPermissionAccepted();

        void smsPermissionDeniedClicked();

        void smsPermissionNeverAskAgainClicked();

        void termsAndConditionClicked();
    }
}
