package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * Name and about steps of profile completion: one text field sent as a profile edit.
 */
public interface ProfileCompletionAddNameAboutBaseContract extends BaseProfileCompletionContract {

    interface IViewAddNameAboutContract extends BaseProfileCompletionContract.IView {
        String getFieldValue();

        void showError(String message);
    }
}
