package com.syletia.panamera.domain.users.linkaccount.presentation_contract;

/**
 * The first step of verifying a phone number: the number is typed (or read from the SIM) and a
 * code sent to it.
 */
public interface BasePhoneVerificationStepOneContract {

    interface IViewBasePhoneVerificationStepOneContract {
        String getPhoneFromSim();

        void setUpView();

        void setCountry(String value);

        void setCountryCode(String value);

        void setPhoneNumber(String value);

        void setShowPhoneNumberState(boolean isChecked);

        void setUserImage(String value);

        void showEnableButton();

        void showDisableButton();

        void showLoading();

        void hideLoading();

        void showSnackBarText(String message);

        void openNextStep();
    }

    interface IActionsBasePhoneVerificationStepOneContract {
        void fieldChanged(String phoneTyped);

        void performAction();

        void sharePhoneNumberChecked(boolean isChecked);

        void updateUserInfo(String phone, String name, String image);
    }
}
