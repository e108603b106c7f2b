/*
 * Extends BaseAuthContract for the password step: the view toggles its button as the field
 * changes, routes to phone or email two-factor screens, stores Smart Lock credentials and ends the
 * flow, while actions handle field edits and password recovery.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface PasswordAuthContract extends BaseAuthContract {

    interface IViewPasswordAuthContract extends IView {
        void setUpView();

        void openPhoneTwoFactorAuthScreen();

        void openEmailTwoFactorAuthScreen();

        void showEnableButton();

        void showDisableButton();

        void saveSmartLockCredentials(String userEmail);

        void finishAuthenticationFlow();

        void setSubTitle(String subTitle);

        void setUserImage(String image);
    }

    interface IActionsPasswordAuthContract extends IActions {

        void recoveryPassword();

        void fieldChanged(String field);
    }
}
