/*
 * Drives the help screen: each click handler sends a tracking event, where it has one, and asks
 * the view to open a destination such as a web page, the rate flow or developer options. The
 * cookie, privacy and terms handlers read the link set from the selected market's configuration on
 * every click. They do nothing, not even tracking, when the set or their own URL is null.
 * Developer options are tied to a testing preference status of 2 in the user session repository,
 * which start() checks and staging builds force. A matching typed code and ten quick version taps
 * are the other two ways to reach them.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.HelpContract;

import java.util.Timer;
import java.util.TimerTask;

import olx.com.delorean.domain.entity.PrivacyLinks;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.RateUsService;

public class HelpPresenter extends BasePresenter<HelpContract.IView> implements HelpContract.IActions {

    private static final String AUTHENTICATION_CODE = "acme2015";

    private final SelectedMarket selectedMarket;
    private final RateUsService rateUsService;
    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSessionRepository userSessionRepository;
    private final boolean isStaging;
    /**
     * Timer of the latest version tap. Each tap cancels and replaces it, and it is set to null
     * after the tenth tap opens developer options.
     */
    private Timer timer;
    /**
     * Consecutive version taps. The timer's task resets it to 0 after a one-second gap, and the
     * tenth tap also resets it. It is written from the timer's background thread as well as from
     * the caller's thread.
     */
    private int count;

    public HelpPresenter(SelectedMarket selectedMarket,
            RateUsService rateUsService,
            TrackingService trackingService,
            TrackingContextRepository trackingContextRepository,
            UserSessionRepository userSessionRepository,
            boolean isStaging) {
        this.selectedMarket = selectedMarket;
        this.rateUsService = rateUsService;
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
        this.userSessionRepository = userSessionRepository;
        this.isStaging = isStaging;
    }

    @Override
    public void betaTesterButtonClicked() {
        trackingService.helpTapBetaTester();
        view.openBetaTester();
    }

    @Override
    public void cookiesPolicyButtonClicked() {
        PrivacyLinks privacyLinks = selectedMarket.getMarket().getConfiguration().getPrivacyLinks();
        // A null link set or a null cookies URL makes the click a no-op with no tracking event.
        // start() only hides the privacy items when the whole set is null, so an item can be shown
        // and still do nothing.
        if (privacyLinks != null && privacyLinks.getCookiesUrl() != null) {
            trackingService.helpTapCookiesPolicy();
            view.openWebView(privacyLinks.getCookiesUrl());
        }
    }

    @Override
    public void developerButtonClicked() {
        // Unlike the other handlers, this one sends no tracking event.
        view.openDeveloperOptions();
    }

    @Override
    public void helpAndSupportButtonClicked() {
        trackingService.helpTapHelpAndSupport();
        view.openHelpAndSupport();
    }

    @Override
    public void passwordChanged(String newText) {
        // Only an exact, case-sensitive match acts, and a null text throws NullPointerException.
        // On a match the status is stored as 2, the same value start() compares against, and the
        // view shows developer options and hides the password field.
        if (newText.equals(AUTHENTICATION_CODE)) {
            userSessionRepository.setTestingPreferenceStatus(2);
            view.setDeveloperOptionsVisibility(true);
            view.hidePassword();
        }
    }

    @Override
    public void privacyPolicyButtonClicked() {
        PrivacyLinks privacyLinks = selectedMarket.getMarket().getConfiguration().getPrivacyLinks();
        if (privacyLinks != null && privacyLinks.getPrivacyUrl() != null) {
            trackingService.helpTapPrivacyPolicy();
            view.openWebView(privacyLinks.getPrivacyUrl());
        }
    }

    @Override
    public void rateButtonClicked() {
        trackingService.helpTapRate();
        // The rate prompt is marked as shown before the rate screen opens.
        rateUsService.setAsShowed();
        view.openRate();
    }

    @Override
    public void referFriendsButtonClicked() {
        trackingService.helpTapInvite();
        // The "my_account" origin is set before the invite screen is opened.
        trackingContextRepository.setOriginSocialFollowing("my_account");
        view.openReferFriends();
    }

    @Override
    public void start() {
        view.setListItems();
        view.setActionBarTitle();

        PrivacyLinks privacyLinks = selectedMarket.getMarket().getConfiguration().getPrivacyLinks();
        // Visibility depends only on the link set existing; each link handler checks its own URL
        // again.
        boolean isPrivacyLinkSet = privacyLinks != null;
        view.setPrivacyItemsVisibility(isPrivacyLinkSet);
        // Staging builds store status 2 on every start, so the check below always shows developer
        // options there.
        if (isStaging) {
            userSessionRepository.setTestingPreferenceStatus(2);
        }
        // Any status other than 2 hides developer options. This includes the case after a
        // version-tap reveal, since that path stores no status.
        view.setDeveloperOptionsVisibility(userSessionRepository.getTestingPreferenceStatus() == 2);
    }

    @Override
    public void termsAndCondButtonClicked() {
        PrivacyLinks privacyLinks = selectedMarket.getMarket().getConfiguration().getPrivacyLinks();
        if (privacyLinks != null && privacyLinks.getTermsUrl() != null) {
            trackingService.helpTapTerms();
            view.openWebView(privacyLinks.getTermsUrl());
        }
    }

    @Override
    public void versionButtonClicked() {
        // Ten taps, each within a second of the previous one, reveal the developer options
        if (timer != null) {
            timer.cancel();
        }
        // A new Timer per tap restarts the one-second window. The local copy lets the task cancel
        // its own Timer even after the field points to a newer one.
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread one second after the latest tap, then ends that
                // thread by cancelling the Timer.
                count = 0;
                current.cancel();
            }
        }, 1000);

        count++;
        // Example: ten taps 0.5 s apart count 1 to 10, and the tenth reveals the options. A 1.2 s
        // pause after the fifth tap lets the task reset the count, so ten more taps are needed. If
        // the status is already 2, the count passes 10 without revealing anything until a pause
        // resets it.
        if (count == 10 && userSessionRepository.getTestingPreferenceStatus() != 2) {
            // Cancelling here stops the pending reset, and setting the field to null makes the
            // next tap start a fresh Timer.
            count = 0;
            timer.cancel();
            timer = null;
            view.showDeveloperOptions();
        }
    }

}
