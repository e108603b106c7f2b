/*
 * The view saves credentials and moves on to the next screen for a request code; the presenter
 * hears whether the save succeeded, was dismissed or failed.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface SmartLockSaveCredentialsContract {

    interface IView {
        void saveCredentials();

        void showNextActivity(int requestCode);
    }

    interface IActions {
        void saveCredentialsDismissed(int requestCode, String justification);

        void savedCredentials(int requestCode);

        void savedCredentialsError(String justification, int requestCode);
    }
}
