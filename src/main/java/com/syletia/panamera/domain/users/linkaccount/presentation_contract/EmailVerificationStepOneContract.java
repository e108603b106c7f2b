package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

/**
 * The first step of verifying an email address: the address is typed and a code sent to it.
 */
public interface EmailVerificationStepOneContract {

    interface IView {
        String getEmail();

        String getGenericErrorMessage();

        String getNetworkErrorMessage();

        boolean isValidEmail(String email);

        void setUpView();

        void setEmail(String email);

        void showEnableSendButton();

        void showDisableSendButton();

        void showEmailError();

        void showGenericError(String genericErrorMessage);

        void showLoading();

        void hideLoading();

        void openEmailStepTwo();
    }

    interface IActions {
        void performAction(String email);

        void setButtonStatus(String email);

        void validateEmptyFields(String emailString);
    }
}
