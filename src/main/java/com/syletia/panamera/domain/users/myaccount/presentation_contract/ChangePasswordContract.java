/*
 * Defines the contract between the change-password screen and its presenter. IView exposes the
 * form's current password, the chosen Action, and error, loading and button states. IActions
 * receives field edits, the submit tap and back. ChangePasswordPresenter reads getAction to choose
 * between changing an existing password and creating one.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.ChangePasswordPresenter;

public interface ChangePasswordContract {

    interface IView {

        void setUpView();

        String getCurrentPassword();

        void showDisableLoginButton();

        void showEnableLoginButton();

        void finishChangePasswordFlow();

        void showGenericError();

        void showLoading();

        void hideLoading();

        void showCurrentPasswordError(String message);

        void showNewPasswordError(String error);

        void showConfirmPasswordError(String error);

        void hideCurrentPasswordView();

        /**
         * The presenter passes true here when the action is CHANGE and false otherwise.
         */
        void setActionBarTitle(boolean isOldPasswordRequired);

        ChangePasswordPresenter.Action getAction();
    }

    interface IActions {

        /**
         * Called as fields change so the presenter can enable or disable the submit button.
         */
        void validateEmptyFields(String currentPassword, String newPassword, String confirmPassword);

        void changePasswordClicked(String currentPassword, String newPassword, String confirmPassword);

        void backButtonClicked();
    }
}
