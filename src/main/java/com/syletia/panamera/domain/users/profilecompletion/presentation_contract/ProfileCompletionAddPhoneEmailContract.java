package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * The phone and email steps: the value typed gets a code sent to it.
 */
public interface ProfileCompletionAddPhoneEmailContract extends BaseProfileCompletionContract {

    interface IViewAddPhoneEmailContract extends BaseProfileCompletionContract.IView {
        String getFieldValue();

        boolean isValidEmail(String email);

        void showEmailError();

        void setCountryCode(String countryCode);

        void showError(String message);
    }
}
