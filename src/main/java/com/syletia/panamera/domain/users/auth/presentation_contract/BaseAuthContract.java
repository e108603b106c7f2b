package com.syletia.panamera.domain.users.auth.presentation_contract;

/** What every sign-in step's view and presenter share (BaseAuthPresenter drives it). */
public interface BaseAuthContract {

    interface IView {
        void showLoading();

        void hideLoading();

        void showSnackBarText(String message);

        void goBack();

        void showReactivateMessage();
    }

    interface IActions {
        void performLogin();

        void loginSucceeded();

        void loginFailed(String code, String message);
    }
}
