/*
 * Extends BaseAuthContract for Google sign-in: actions take the token or error that sign-in
 * returns, and the view can store the token for Smart Lock, sign out and close with an OK or
 * cancel result.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface GoogleAuthContract extends BaseAuthContract {

    interface IViewGoogleAuthContract extends IView {

        void signIn();

        void saveSmartLockCredentials(String googleToken);

        void closeActivityAndSetResultCancel(String error, String method);

        void signOut();

        void closeActivityAndSetResultOk();
    }

    interface IActionsGoogleAuthContract extends IActions {

        void onGoogleSuccess(String googleToken);

        void onGoogleError(String error);
    }
}
