/*
 * Drives the Facebook sign-in screen. start() asks the view to initialise and open Facebook, and
 * the view reports back through onFacebookCancel, onFacebookError or onFacebookSuccess. On
 * success, the access token is written into the shared AuthContext and login is passed to the
 * inherited performLogin. The loginSucceeded and loginFailed overrides then close the screen with
 * an OK or a cancel result. On the failure path the AuthContext is cleared and the user is also
 * logged out of Facebook through the SocialRepository.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.LoginTrackingOrigin;
import com.syletia.panamera.domain.users.auth.presentation_contract.FacebookAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import com.google.gson.Gson;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

public class FacebookAuthPresenter extends BaseAuthPresenter<FacebookAuthContract.IViewFacebookAuthContract>
        implements FacebookAuthContract.IActionsFacebookAuthContract {

    /**
     * Used only on the login failure path, to end the Facebook session; every other dependency is
     * passed on to BaseAuthPresenter.
     */
    private final SocialRepository socialRepository;

    public FacebookAuthPresenter(LoginUseCase loginUseCase,
                                 UpdateLocalProfileUseCase updateLocalProfileUseCase,
                                 UserService userService,
                                 AuthContext authContext,
                                 TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
                                 SocialRepository socialRepository, Gson converter, GetLocationUseCase getLocationUseCase, GetLocationNameFromLocationProviders getLocationNameFromLocationProviders, LocationRepository locationRepository) {
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService,
                loginResourcesRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
        this.socialRepository = socialRepository;
    }

    /**
     * The presenter stores nothing here itself; it only forwards the user id to the view.
     */
    @Override
    protected void saveSmartLockCredentials(String userId) {
        view.saveSmartLockCredentials(userId);
    }

    /**
     * Runs three steps in this order: log out of Facebook, clear the AuthContext, then close with
     * a cancel result that carries both the error and its mapped form.
     */
    @Override
    public void loginFailed(String error, String mapped) {
        socialRepository.logOutFacebook();
        authContext.clear();
        view.closeActivityAndSetResultCancel(error, mapped);
    }

    @Override
    public void loginSucceeded() {
        view.closeActivityAndSetResultOk();
    }

    /**
     * The view must be initialised before Facebook is opened, so these two calls keep this order.
     */
    @Override
    public void start() {
        view.initializeFacebook();
        view.openFacebook();
    }

    /**
     * A user cancel is tracked as a social-login cancel for the current login method and only
     * navigates back; unlike loginFailed, it leaves the AuthContext as it is.
     */
    @Override
    public void onFacebookCancel() {
        trackingService.socialLoginCancel(authContext.getLoginMethod());
        view.goBack();
    }

    /**
     * An SDK error is tracked with the Facebook error type and the Facebook screen origin, then
     * the screen closes with a null error and the source string passed as the mapped value.
     */
    @Override
    public void onFacebookError(String source) {
        trackingService.legionLoginErrors(authContext.getLoginMethod(), source, LoginErrorType.FACEBOOK_ERROR.getValue(), LoginTrackingOrigin.FACEBOOK_SCREEN.getValue());
        view.closeActivityAndSetResultCancel(null, source);
    }

    /**
     * Sets the "facebook" grant type and the token on the shared AuthContext before calling the
     * inherited performLogin, so the context already holds this attempt's values when login
     * begins.
     */
    @Override
    public void onFacebookSuccess(String accessToken) {
        authContext.setGrantType("facebook");
        authContext.setSocialToken(accessToken);
        performLogin();
    }

}
