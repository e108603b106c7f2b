package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

import com.syletia.panamera.domain.users.auth.presentation_contract.OTPAuthBaseContract;

/**
 * The code-entry steps that validate the phone or email just added.
 */
public interface ProfileCompletionValidationContract extends BaseProfileCompletionContract {

    interface IViewValidationContract extends BaseProfileCompletionContract.IView {
        void setUpView(String identifier);

        String getCode();

        void clearOtp();

        void invalidOtpError(String message);

        void openMergeAccount();

        void showError(String message);

        void showSnackBarText(String message);
    }

    interface IViewPhoneValidationContract extends IViewValidationContract, OTPAuthBaseContract.IView {
        void setCode(String code);

        void showResendCodeByCallButton();
    }

    interface IActionsValidationContract extends BaseProfileCompletionContract.IActions, OTPAuthBaseContract.IAction {
        void performAction();

        void pinCodeChanged(String code);

        void resendCode(String valueToSendOtp);
    }
}
