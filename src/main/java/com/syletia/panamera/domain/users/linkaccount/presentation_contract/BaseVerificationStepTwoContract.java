/*
 * The view for the code-entry step shows loading, an invalid-code error or a snackbar, and goes on
 * either to account merging or to the next step.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

/**
 * The code-entry step of an account verification.
 */
public interface BaseVerificationStepTwoContract {

    interface IView {
        void showLoading();

        void hideLoading();

        void invalidOtpError(String error);

        void openMergeAccount();

        void openNextStep();

        void showSnackBarText(String text);
    }
}
