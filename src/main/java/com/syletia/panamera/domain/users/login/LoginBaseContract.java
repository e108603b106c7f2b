package com.syletia.panamera.domain.users.login;

/**
 * The screen that hosts a login flow, and what it tells its presenter. The hooks with a body are
 * optional: a host that has nothing to do there keeps them empty.
 */
public interface LoginBaseContract {

    interface IView {
        default void initFragment() {
        }

        default void openHome() {
        }

        default void setUpScreen(boolean showKeyboard) {
        }

        default void showLoading() {
        }

        void openPhoneLogin();

        void openProfileCompletionFlow(String stepName);

        void defaultAction();
    }

    interface IActions {
        void smsPermissionAccepted();

        void smsPermissionDeniedClicked();

        void smsPermissionNeverAskAgainClicked();

        void authenticationFlowFinished();

        void authenticationFlowCanceled();
    }
}
