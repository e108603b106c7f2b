/*
 * Runs the smart-lock sign-in screen. requestedCredentials tracks the request and asks the view to
 * fetch stored credentials. The view then reports back through one of the credential, dismissal or
 * error callbacks. Email, phone and gplus credentials are written into the shared AuthContext with
 * the smart-lock type, login method and grant type, and then the base performLogin is called.
 * Facebook credentials only set the type and method and hand over to the view's Facebook login. On
 * success the screen closes with an OK result. On failure the AuthContext is cleared and the
 * screen closes with a cancel result. Dismissal or error close the screen after tracking.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.SmartLockAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.service.UserService;

public class SmartLockAuthPresenter
        extends BaseAuthPresenter<SmartLockAuthContract.IViewSmartLockAuthContract>
        implements SmartLockAuthContract.IActionsSmartLockAuthContract {

    /**
     * Read only in requestedCredentials, to decide whether auto login stays enabled for the
     * credential request.
     */
    private final OnBoardingRepository onBoardingRepository;

    public SmartLockAuthPresenter(LoginUseCase loginUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase,
                                  UserService userService, AuthContext authContext, TrackingService trackingService,
                                  LoginResourcesRepository loginResourcesRepository, OnBoardingRepository onBoardingRepository,
                                  Gson converter, GetLocationUseCase getLocationUseCase,
                                  GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
                                  LocationRepository locationRepository){
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService,
                loginResourcesRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
        this.onBoardingRepository = onBoardingRepository;
    }

    @Override
    public void emailCredentialsRetrieved(String email, String password, String smartLockType) {
        // Each credential callback tracks the sign-in start first and then fills authContext.
        // Every field is set before performLogin, so all of them are in place when that call runs.
        trackingService.smartLockSignInStart(smartLockType, "email");
        authContext.setSmartLockType(smartLockType);
        authContext.setLoginMethod("email");
        authContext.setGrantType("email");
        authContext.setEmail(email);
        authContext.setPassword(password);
        performLogin();
    }

    @Override
    public void facebookCredentialsRetrieved(String smartLockType) {
        // No grant type, token or password is set here. Login continues through the view's
        // Facebook flow instead of performLogin.
        trackingService.smartLockSignInStart(smartLockType, "facebook");
        authContext.setSmartLockType(smartLockType);
        authContext.setLoginMethod("facebook");
        view.openFacebookLogin();
    }

    @Override
    public void googleCredentialsRetrieved(String token, String smartLockType) {
        trackingService.smartLockSignInStart(smartLockType, "gplus");
        authContext.setSmartLockType(smartLockType);
        authContext.setLoginMethod("gplus");
        // Here the login method and grant type are both "gplus", and the token goes into the
        // social token field rather than the password.
        authContext.setGrantType("gplus");
        authContext.setSocialToken(token);
        performLogin();
    }

    @Override
    public void loginFailed(String context, String message) {
        // The context is cleared before closing, so the values from this failed attempt do not
        // stay in it. The context and message strings are passed on to the view with the cancel
        // result.
        authContext.clear();
        view.closeActivityAndSetResultCancel(context, message);
    }

    @Override
    public void loginSucceeded() {
        // Replaces the base success handling: the screen simply closes with an OK result and
        // nothing else runs here.
        view.closeActivityAndSetResultOk();
    }

    @Override
    public void phoneCredentialsRetrieved(String phone, String password, String smartLockType) {
        trackingService.smartLockSignInStart(smartLockType, "phone");
        authContext.setSmartLockType(smartLockType);
        authContext.setLoginMethod("phone");
        authContext.setGrantType("phone");
        authContext.setPhone(phone);
        // Same sequence as the email case, but the phone is stored instead of an email and "phone"
        // is used as both login method and grant type.
        authContext.setPassword(password);
        performLogin();
    }

    @Override
    public void requestCredentialsDismissed(String justification) {
        // Dismissal here and the error callback below both track the given justification. They
        // close the screen through closeActivity, not through the OK or cancel variants used for
        // login outcomes.
        trackingService.smartlockDismiss(justification);
        view.closeActivity();
    }

    @Override
    public void requestedCredentials() {
        trackingService.smartLockMediationRequest();
        // Auto login is turned off only when the onboarding repository reports it disabled, and
        // this is done before the view is asked to request credentials.
        if (!onBoardingRepository.isAutoLoginEnabled()) {
            view.disableAutoLogin();
        }
        view.requestCredentials();
    }

    @Override
    public void requestedCredentialsError(String justification) {
        trackingService.smartlockError(justification);
        view.closeActivity();
    }

    @Override
    public void start() {

    }

    @Override
    public void trackSmartLockResponse(String smartLockType) {
        trackingService.smartLockMediationResponse(smartLockType);
    }
}
