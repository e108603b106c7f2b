/*
 * Extends the base step-one phone view with a way to end the flow and a way to show an error text.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

public interface PhoneVerificationStepOneContract extends BasePhoneVerificationStepOneContract {

    interface IViewPhoneVerificationStepOneContract extends BasePhoneVerificationStepOneContract.IViewBasePhoneVerificationStepOneContract {
        void finishFlow();
        void showError(final String error);
    }
}
