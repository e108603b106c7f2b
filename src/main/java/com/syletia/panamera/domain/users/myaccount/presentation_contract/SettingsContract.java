/*
 * Defines the settings screen contract. IView builds the list from login and deactivation flags,
 * navigates, shows loading and errors, and opens logout, logout-all and deactivate confirmation
 * dialogs. IActions handles taps, incoming intent flags and the answers from those dialogs, keyed
 * by SettingsPresenter.Action.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;

public interface SettingsContract {

    interface IView {

        /**
         * The list depends on whether the user is logged in and whether the account can be
         * deactivated.
         */
        void setListItems(boolean isLoggedIn, boolean isDeactivable);

        void openHome();

        void openPrivacy();

        void openNotifications();

        void showErrorMessage();

        void showLoading();

        void hideLoading();

        void setActionBarTitle();

        void closeView();

        void showLogoutAllConfirmationDialog();

        void showLogoutConfirmDialog();

        void showDeactivateConfirmDialog();
    }

    interface IActions {

        /**
         * Receives an intent action string and a deactivate flag from whatever opened the screen.
         */
        void handleIntentFlags(String action, boolean deactivateFlag);

        void notificationsButtonClicked();

        void privacyButtonClicked();

        void logoutButtonClicked();

        void logoutFromAllDevicesButtonClicked();

        void deactivateButtonClicked();

        void onConfirmationDialogAction(SettingsPresenter.Action action);

        void logoutConfirmClicked();

        void deactivateConfirmClicked();

        void deactivateCancelClicked();
    }
}
