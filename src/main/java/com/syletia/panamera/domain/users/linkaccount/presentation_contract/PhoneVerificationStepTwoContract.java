/*
 * Declares the step-two phone actions: resend a code with a descriptor and an attempt count, store
 * a phone, and generate an OTP. It also declares a view that closes with a cancel result and a
 * message.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

public interface PhoneVerificationStepTwoContract extends BaseVerificationStepTwoContract{

    interface IActionsPhoneVerificationStepTwoContract extends BaseVerificationContract.IActions {
        void resendCode(String descriptor, int attempts);
        void setPhoneNumber(String phone);
        void generateOTP(String errorMessage);
    }

    interface IView extends BaseVerificationStepTwoContract.IView {
        void closeActivityAndSetResultCancel(String errorMessage);
    }
}
