/*
 * Defines the social connections step: the view reports Facebook and Google verification requests,
 * and the presenter can open those verification screens, show errors and show or hide each
 * provider's button.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

public interface ProfileCompletionConnectionsContract extends BaseProfileCompletionContract {

    interface IActionsProfileCompletionConnectionsContract extends BaseProfileCompletionContract.IActions {
        void verifyFbAccount();

        void verifyGoogleAccount();

        void updateButtons();
    }

    interface IViewProfileCompletionConnectionsContract extends BaseProfileCompletionContract.IView {

        void openFacebookVerification();
        void openGoogleVerification();

        void showError(String error);

        void showProperFbButton(boolean shouldShow);
        void showProperGoogleButton(boolean shouldShow);

    }

}
