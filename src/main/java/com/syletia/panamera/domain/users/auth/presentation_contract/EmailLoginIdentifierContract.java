/*
 * Declares the email login-identifier screen on top of the base contract: the view checks an email
 * and switches between sign-in and sign-up layouts, and the actions take the email and the
 * screen's clicks.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface EmailLoginIdentifierContract extends BaseLoginIdentifierContract {

    interface IViewEmailLoginIdentifierContract extends IViewBaseLoginIdentifierContract {
        boolean isValidEmail(String email);

        void showEmailError();

        void setupSignInView();

        void setupSignInUpView();
    }

    interface IActionsEmailLoginIdentifierContract extends IActionsBaseLoginIdentifierContract {
        void emailRetrieved(String email);

        void onClickCross();

        void onClickRegister();

        void onClickUpdateEmail();

        void onStopRegisterDialogShown();
    }
}
