/*
 * Drives the Google sign-in screen. start() asks the view to sign in, and the view reports back
 * through onGoogleSuccess or onGoogleError. Success writes the "gplus" grant type and the token
 * into the shared AuthContext, then hands over to the inherited performLogin. loginSucceeded and
 * loginFailed close the screen with an OK or a cancel result.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.LoginTrackingOrigin;
import com.syletia.panamera.domain.users.auth.presentation_contract.GoogleAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

/**
 * Has no fields of its own; every dependency is passed on to BaseAuthPresenter.
 */
public class GoogleAuthPresenter extends BaseAuthPresenter<GoogleAuthContract.IViewGoogleAuthContract> implements GoogleAuthContract.IActionsGoogleAuthContract {

    public GoogleAuthPresenter(LoginUseCase loginUseCase,
                               UpdateLocalProfileUseCase updateLocalProfileUseCase,
                               UserService userService,
                               AuthContext authContext,
                               TrackingService trackingService,
                               LoginResourcesRepository loginResourcesRepository, Gson converter, GetLocationUseCase getLocationUseCase, GetLocationNameFromLocationProviders getLocationNameFromLocationProviders, LocationRepository locationRepository) {
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService,
                loginResourcesRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);

    }

    @Override
    protected void saveSmartLockCredentials(String userId) {
        view.saveSmartLockCredentials(userId);
    }

    /**
     * Clears the AuthContext first, then signs out of Google through the view, then closes with a
     * cancel result that carries the error and its mapped form; the Facebook version logs out
     * through SocialRepository instead of the view.
     */
    @Override
    public void loginFailed(String error, String mapped) {
        authContext.clear();
        view.signOut();
        view.closeActivityAndSetResultCancel(error, mapped);
    }

    @Override
    public void loginSucceeded() {
        view.closeActivityAndSetResultOk();
    }

    /**
     * Unlike the Facebook presenter, there is no separate initialise step before signing in.
     */
    @Override
    public void start() {
        view.signIn();
    }

    /**
     * Tracked with the Google error type and the Google screen origin, but unlike onFacebookError
     * the source is not forwarded: both the error and the mapped value passed to the view are
     * null.
     */
    @Override
    public void onGoogleError(String source) {
        trackingService.legionLoginErrors(authContext.getLoginMethod(), source, LoginErrorType.GOOGLE_ERROR.getValue(), LoginTrackingOrigin.GOOGLE_SCREEN.getValue());
        view.closeActivityAndSetResultCancel(null, null);
    }

    /**
     * The token and the "gplus" grant type are stored before performLogin; "gplus" is also the
     * value GDPRPresenter checks before opening Google login.
     */
    @Override
    public void onGoogleSuccess(String accessToken) {
        authContext.setGrantType("gplus");
        authContext.setSocialToken(accessToken);
        performLogin();
    }
}
