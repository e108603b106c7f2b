/*
 * Defines the my-account screen contract. IView, a BaseView, shows the profile-completion bar,
 * verified tag, login state and language menu text, and opens profile, help, credits, settings,
 * login, the language picker and the completion flow. IActions receives taps and refresh requests,
 * and answers locale queries used to decide whether the language picker should appear.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.contract.BaseView;
import olx.com.delorean.domain.entity.general_configuration.Locales;
import olx.com.delorean.domain.entity.profile.Step;

public interface MyAccountContract {

    interface IView extends BaseView {

        void openLanguagePickerActivity(List<Locales> locales);

        /**
         * Receives the counts of completed and total profile steps, for example 3 of 5.
         */
        void setUpProfileBar(int filledItems, int totalItems);

        void setItemsVisibility(boolean visible);

        void setCreditsItemVisibility(boolean visible);

        void setListItems();

        void openMyProfile(String userId);

        void openHelp();

        void openCreditsAndBilling();

        void setMyProfileEntryPoint(User user);

        void setLanguageMenuItemText(String menuItemTitle, String currentLocaleIsoDescription);

        void hideVerifiedUserTag();

        void showVerifiedUserTag();

        void openSettings();

        void openLogin();

        /**
         * Opens the completion flow at the given Step.
         */
        void openProfileCompletionFlow(Step step);

        void setLoginButtonVisibility(boolean isVisible);

        void setUnLoggedProfileView();
    }

    interface IActions {

        void profileStepBarClicked();

        void updateUser();

        void fetchProfileCompletionStatus();

        void myProfileButtonClicked();

        /**
         * Returns the supported locales for a country code, and that list can be passed to
         * shouldShowLanguagePickerOrNot.
         */
        ArrayList<Locales> getListOfSupportedLocales(String countryCode);

        void creditsOrdersAndBillingButtonClicked();

        void creditsAndBillingButtonClicked();

        boolean shouldShowLanguagePickerOrNot(List<Locales> listOfSupportedLocales);

        void helpButtonClicked();

        /**
         * Takes a string resource id, unlike the view method of the same name, which takes a ready
         * title and locale description.
         */
        void setLanguageMenuItemText(int stringId);

        void settingsButtonClicked();
    }
}
