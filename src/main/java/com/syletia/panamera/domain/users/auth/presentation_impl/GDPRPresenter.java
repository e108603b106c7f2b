/*
 * Handles the terms and privacy consent screen shown before login. The privacy links are read once
 * from the selected market when the presenter is built, and start() turns them into the terms text
 * through LoginResourcesRepository. The agree, cancel and link handlers each record a tracking
 * event before acting. Agreeing stores the acceptance in the session repository, then opens the
 * login screen that matches the login method already set on the shared AuthContext.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.GDPRContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

import olx.com.delorean.domain.entity.PrivacyLinks;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class GDPRPresenter extends BasePresenter<GDPRContract.IView> implements GDPRContract.IActions {
    private final AuthContext authContext;
    private final LoginResourcesRepository loginResourcesRepository;
    private final UserSessionRepository userSessionRepository;
    private final TrackingService trackingService;
    /**
     * Read from the market configuration in the constructor and kept, so a later market change
     * does not reach this presenter; it may be null, and start() handles that case by showing no
     * text.
     */
    private final PrivacyLinks privacyLinks;

    public GDPRPresenter(AuthContext authContext, LoginResourcesRepository loginResourcesRepository,
                         UserSessionRepository userSessionRepository,
                         TrackingService trackingService, SelectedMarket selectedMarket) {
        this.authContext = authContext;
        this.loginResourcesRepository = loginResourcesRepository;
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.privacyLinks = selectedMarket.getMarket().getConfiguration().getPrivacyLinks();
    }

    /**
     * Tracking and acceptance happen before the switch, so both are recorded even when the login
     * method matches none of the four cases and no screen opens.
     */
    @Override
    public void agreeButtonClicked() {
        trackingService.tapTermsAgree();
        userSessionRepository.setTermsAndConditionsAsAccepted();
        // A switch on a String throws NullPointerException when the value is null, after
        // acceptance has already been stored; "facebook" and "gplus" are the same grant type
        // values the Facebook and Google presenters write.
        switch (authContext.getLoginMethod()) {
            case "email":
                view.openEmailLogin();
                break;
            case "facebook":
                view.openFacebookLogin();
                break;
            case "gplus":
                view.openGoogleLogin();
                break;
            case "phone":
                view.openPhoneLogin();
                break;
        }
    }

    @Override
    public void cancelButtonClicked() {
        trackingService.tapTermsDeny();
        view.goBack();
    }

    /**
     * The URL is tracked first and then opened unchanged by the view.
     */
    @Override
    public void linkClicked(String url) {
        trackingService.tapTermsViewMore(url);
        view.openLink(url);
    }

    @Override
    public void start() {
        // With no privacy links the view text is never set; otherwise the terms, privacy and
        // cookies URLs are passed in that order to build the text.
        if (privacyLinks != null) {
            String termsAndConditions = loginResourcesRepository.getTermsAndConditions(this.privacyLinks.getTermsUrl(),
                this.privacyLinks.getPrivacyUrl(), this.privacyLinks.getCookiesUrl());
            view.setTermsAndConditionsText(termsAndConditions);
        }
    }
}
