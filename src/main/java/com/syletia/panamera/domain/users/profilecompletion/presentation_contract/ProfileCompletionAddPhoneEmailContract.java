package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * Phone and email steps of profile completion: the value a code is sent to.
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
