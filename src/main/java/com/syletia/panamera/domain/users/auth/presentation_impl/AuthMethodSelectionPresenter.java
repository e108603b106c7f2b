/*
 * Drives the login-method selection screen: start resets AuthContext and shows only the options
 * that the feature toggles and A/B test allow. Each method click stores a method key in
 * AuthContext and goes through openProperScreen. That method tracks the start, then opens either
 * the GDPR consent screen or the matching login flow. Phone login first asks for SMS permission,
 * and every permission answer still leads to phone login.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.AuthMethodSelectionContract;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.utils.locale.LocaleManager;

public class AuthMethodSelectionPresenter extends BasePresenter<AuthMethodSelectionContract.IView>
        implements AuthMethodSelectionContract.IActions {

    /**
     * Carries the chosen login method from the click handlers to openProperScreen and
     * openSelectedLogin.
     */
    private final AuthContext authContext;
    private final UserSessionRepository userSessionRepository;
    private final FeatureToggleService featureToggleService;
    private final TrackingService trackingService;
    private final ABTestService abTestService;
    private BuildConfigService buildConfigService;
    private final LocaleManager iLocaleManager;

    public AuthMethodSelectionPresenter(AuthContext authContext, UserSessionRepository userSessionRepository,
                                        FeatureToggleService featureToggleService, TrackingService trackingService,
                                        ABTestService abTestService, BuildConfigService buildConfigService, LocaleManager iLocaleManager) {
        this.authContext = authContext;
        this.userSessionRepository = userSessionRepository;
        this.featureToggleService = featureToggleService;
        this.trackingService = trackingService;
        this.abTestService = abTestService;
        this.buildConfigService = buildConfigService;
        this.iLocaleManager = iLocaleManager;
    }

    @Override
    public void start() {
        authContext.clear();
        view.setUpView();

        if (!featureToggleService.isPhoneLoginVerificationEnable()) {
            view.hidePhoneLogin();
        }

        if (!featureToggleService.isEmailLoginEnabled()) {
            view.hideEmailLogin();
        } else {
            // With email enabled, the A/B test picks between a sign-in-only layout and a
            // sign-in-or-up layout; with email disabled neither layout is set.
            if (abTestService.shouldDisableEmailRegister()) {
                view.setEmailSignInLayout();
            } else {
                view.setEmailSignInUpLayout();
            }
        }

        if (!featureToggleService.isGoogleLoginEnabled()) {
            view.hideGoogleLogin();
        }

        // When GDPR is on, terms are not shown on this screen; consent instead goes through
        // openGDPRScreen in openProperScreen for users who have not accepted.
        if (featureToggleService.isGDPREnabled()) {
            view.hideTermsAndConditions();
        }
    }

    @Override
    public void emailLoginClicked() {
        // Each click records its method key before openProperScreen reads it back for tracking and
        // routing.
        authContext.setLoginMethod("email");
        openProperScreen();
    }

    @Override
    public void facebookLoginClicked() {
        authContext.setLoginMethod("facebook");
        openProperScreen();
    }

    @Override
    public void googleLoginClicked() {
        authContext.setLoginMethod("gplus");
        openProperScreen();

    }

    @Override
    public void closeLoginClicked() {
        view.closeLogin();
    }

    @Override
    public void loginFailed(String errorCode, String error) {
        // A banned code wins over any message: errorCode "user_banned" with error "Timeout" shows
        // only the banned dialog, and any other code with a null error shows nothing.
        if ("user_banned".equals(errorCode)) {
            view.showBannedUserDialog();
        } else if (error != null) {
            view.showError(error);
        }
    }

    @Override
    public void loginSucceeded() {
        view.openNextActivity();
    }

    @Override
    public void phoneLoginClicked() {
        view.askForSmsPermission();
    }

    @Override
    public void languageChangeClicked(String market) {
        iLocaleManager.setLocale(market);
        trackingService.pushLanguageUpdateOnCT(market);
    }

    @Override
    public void showChangeLanguageLabel(int amountOfTouches) {
        // Both conditions are needed: with multi-language on but a locale map of size 1, the label
        // is hidden.
        if (abTestService.isMultiLanguageEnabled() &&
                buildConfigService.getMapOfLocalesAndTheirName("").size() > 1) {
            view.showChangeLanguageLabel(iLocaleManager.getAlternateLocale(), iLocaleManager.getLocalizedString(false, amountOfTouches));
        } else {
            view.hideChangeLanguageLabel();
        }
    }

    @Override
    public void smsPermissionAccepted() {
        openPhoneLogin();
    }

    @Override
    public void smsPermissionDeniedClicked() {
        // Denial is only tracked; the phone flow still opens, as it does for never-ask-again.
        trackingService.onPermissionDeny("sms_phone", "login");
        openPhoneLogin();
    }

    @Override
    public void smsPermissionNeverAskAgainClicked() {
        trackingService.onPermissionNeverAskAgain("sms_phone", "login");
        openPhoneLogin();
    }

    @Override
    public void termsAndConditionClicked() {
        view.openTermsAndConditions();
    }

    private boolean needShowTermsAndConditions() {
        // Example: GDPR enabled and terms not yet accepted gives true, so the GDPR screen opens;
        // if either check fails the login opens directly.
        return featureToggleService.isGDPREnabled() && !userSessionRepository.wasTermsAndConditionsAccepted();
    }

    private void openPhoneLogin() {
        authContext.setLoginMethod("phone");
        openProperScreen();
    }

    private void openProperScreen() {
        // Tracking happens before the branch, so the start is recorded even when the user is sent
        // to the GDPR screen first.
        trackingService.loginSignInStart(authContext.getLoginMethod());
        if (needShowTermsAndConditions()) {
            view.openGDPRScreen();
        } else {
            openSelectedLogin();
        }
    }

    /**
     * Maps the key set by a click handler to its view call, for example "gplus" opens Google
     * login; a key that matches no case leaves the screen unchanged.
     */
    private void openSelectedLogin() {
        switch (authContext.getLoginMethod()) {
            case "facebook":
                view.openFacebookLogin();
                break;
            case "gplus":
                view.openGoogleLogin();
                break;
            case "email":
                view.openEmailLogin();
                break;
            case "phone":
                view.openPhoneLogin();
        }
    }
}
