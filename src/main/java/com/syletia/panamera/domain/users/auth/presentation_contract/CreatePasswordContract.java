/*
 * Declares what the create-password screen's view does, from field errors and button state to
 * saving credentials and ending the flow, and the two calls its presenter accepts.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface CreatePasswordContract extends BaseAuthContract {

    interface IViewCreatePasswordContract extends IView {
        void setUpView();

        void setSubTitle(String subTitle);

        void showEnableButton();

        void showDisableButton();

        void showPasswordError(String message);

        void showConfirmPasswordError(String message);

        void saveSmartLockCredentials(String descriptor);

        void finishAuthenticationFlow();
    }

    /**
     * Unlike the view interface, this does not extend the shared IActions.
     */
    interface IActionsCreatePasswordContract {
        void createPassword(String password, String confirmPassword);

        void fieldChanged(String password, String confirmPassword);
    }
}
