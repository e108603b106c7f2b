package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

/**
 * What every profile completion step shares: the presenter's flow actions and the view's host
 * calls (step bar, loading, moving to another step, ending the flow).
 */
public interface BaseProfileCompletionContract {

    interface IActions {
        void closeButtonClicked();

        void openNextStep();

        void performAction();
    }

    interface IView {
        void showLoading();

        void hideLoading();

        boolean isFromRegistration();

        void setUpStepBar(int stepsLeft, int missingSteps);

        /**
         * A null step name means no incomplete step is left.
         */
        void openProperFragment(String stepName);

        void finishProfileCompletionFlow();
    }
}
