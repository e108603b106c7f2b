/*
 * Adds the code entry screens to the shared step contract. The actions gain code edits, resending
 * to a given value and codes that arrive by SMS. The view gains code display, clearing and error
 * display, plus a way out to merging accounts. The phone view also sets a code itself, offers
 * resending by call and starts SMS retrieval.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * Code entry steps of profile completion, for the email and the phone.
 */
public interface ProfileCompletionValidationContract extends BaseProfileCompletionContract {

    interface IActionsValidationContract extends BaseProfileCompletionContract.IActions {
        void pinCodeChanged(String code);

        void resendCode(String valueToSendOtp);

        void smsCodeReceived(String code);
    }

    interface IViewValidationContract extends BaseProfileCompletionContract.IView {
        String getCode();

        void clearOtp();

        void setUpView(String identifier);

        void invalidOtpError(String message);

        void showError(String message);

        void showSnackBarText(String text);

        void openMergeAccount();
    }

    interface IViewPhoneValidationContract extends IViewValidationContract {
        void setCode(String code);

        void showResendCodeByCallButton();

        void startSMSRetrieverApi();

        void initiateBroadcastReceived();
    }
}
