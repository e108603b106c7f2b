package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * A step of the profile-completion flow and its step bar.
 */
public interface BaseProfileCompletionContract {

    interface IView {
        boolean isFromRegistration();

        void setUpStepBar(int stepsLeft, int missingSteps);

        void openProperFragment(String stepName);

        void finishProfileCompletionFlow();

        void showLoading();

        void hideLoading();
    }

    interface IActions {
        void openNextStep();

        void closeButtonClicked();
    }
}
