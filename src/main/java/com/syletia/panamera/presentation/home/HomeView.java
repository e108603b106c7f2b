/*
 * Callbacks a home screen implements for switching between home, ads, posting, listings and chat,
 * for login and web views, for the chat unread badge, and for location prompts and readiness
 * signals.
 */
package com.syletia.panamera.presentation.home;

import android.os.Bundle;

import app.ui.dialog.LanguageBottomSheet;
import app.ui.dialog.LearnMoreBottomSheet;

public interface HomeView {

    void openHome();

    void openMyAds();

    void openPostingFlow();

    void openListings();

    void openChat();

    /**
     * The Bundle carries any extras the login screen should receive.
     */
    void openLogin(Bundle extras);

    void showUnreadCount(int chatUnreadCount);

    void showSplash();

    void openWebView(String url);

    LanguageBottomSheet getTabs();

    LearnMoreBottomSheet getHomeState();

    void onKycUpdated();

    boolean isInstantApp();

    void showGpsNudge();

    void showLocationPermissionNudge();

    void onLocationFound();

    void onLocationReady();

    void onHomeReady();
}
