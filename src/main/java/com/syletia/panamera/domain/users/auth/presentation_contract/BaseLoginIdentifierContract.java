/*
 * Extends BaseAuthContract with the calls of a screen that takes a user identifier, enables or
 * disables its send button as the field changes, and then routes to password, two-factor or error
 * dialogs.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface BaseLoginIdentifierContract extends BaseAuthContract {

    interface IViewBaseLoginIdentifierContract extends IView {
        void setUpView();

        void setDescriptor(String descriptor);

        void openPasswordScreen();

        void openTwoFactorAuthScreen();

        void showNotRegisteredDialog();

        void showDisableButton();

        void showEnableButton();

        void showBannedUserDialog();
    }

    interface IActionsBaseLoginIdentifierContract {

        void fieldChanged(String field);

        void sendButtonClicked(String country);

        void findUser();
    }
}
