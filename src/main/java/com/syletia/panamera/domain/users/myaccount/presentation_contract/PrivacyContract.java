/*
 * The view shows the phone-visibility item and switch and either a change-password or a
 * create-password item, and opens the matching screen. The presenter hears the switch, the
 * password item's click and a response code for the password result.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

/**
 * The privacy settings: whether the phone number shows on ads, and changing or creating the
 * password.
 */
public interface PrivacyContract {

    interface IView {
        void setActionBarTitle();

        void setSharePhoneItem(boolean show);

        void setPhoneVisibilitySwitch(boolean show);

        void setChangePasswordItem();

        void setCreatePasswordItem();

        void showChangePasswordActivity();

        void showCreatePasswordActivity();

        void showChangePasswordSuccessMessage();

        void showChangePasswordErrorMessage();

        void showGenericError();

        void showLoading();

        void hideLoading();
    }

    interface IActions {
        void sharePhoneNumberChecked();

        void upsertPasswordItemClicked();

        void passwordChanged(int responseCode);
    }
}
