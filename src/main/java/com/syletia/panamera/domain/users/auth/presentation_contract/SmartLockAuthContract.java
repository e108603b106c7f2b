/*
 * Describes saved-credential sign-in: the view requests stored credentials and closes with an OK
 * or cancel result, while the actions receive whichever credential kind comes back, Facebook,
 * Google, email or phone, or an error or dismissal.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface SmartLockAuthContract {

    interface IViewSmartLockAuthContract extends BaseAuthContract.IView {
        void requestCredentials();

        void closeActivity();

        void closeActivityAndSetResultCancel(String error, String method);

        void disableAutoLogin();

        void closeActivityAndSetResultOk();

        void openFacebookLogin();
    }

    /**
     * Unlike the other contracts here, this one builds on BaseAuthContract's nested types by
     * qualified name instead of extending BaseAuthContract itself.
     */
    interface IActionsSmartLockAuthContract extends BaseAuthContract.IActions {

        void requestedCredentials();

        void facebookCredentialsRetrieved(String facebookToken);

        void googleCredentialsRetrieved(String email, String idToken);

        void emailCredentialsRetrieved(String email, String password, String credentialsId);

        void requestedCredentialsError(String error);

        void requestCredentialsDismissed(String error);

        void phoneCredentialsRetrieved(String phone, String countryCode, String isoCode);

        void trackSmartLockResponse(String type);
    }
}
