/*
 * Extends the base code-entry step: the actions can resend the code to an email with an attempt
 * count, and the view can close with a cancel result that carries an error.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

/**
 * The code-entry step of verifying an email address.
 */
public interface EmailVerificationStepTwoContract {

    interface IActions extends BaseVerificationContract.IActions {
        void resendCodeByEmail(String email, int attempts);
    }

    interface EmailVerificationStepTwoIView extends BaseVerificationStepTwoContract.IView {
        void closeActivityAndSetResultCancel(String error);
    }
}
