/*
 * Presenter for the phone two-factor step. It passes all its dependencies to
 * BaseTwoFactorAuthPresenter and exposes the descriptor and phone held in the AuthContext it was
 * given. It changes only what happens after a successful login. For one market, checked through
 * LoginResourcesRepository, the view ends the whole authentication flow at once; every other
 * market gets the base class's success handling.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.BaseTwoFactorAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_contract.PhoneTwoFactorAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

public class PhoneTwoFactorAuthPresenter
        extends BaseTwoFactorAuthPresenter<PhoneTwoFactorAuthContract.IViewPhoneTwoFactorAuthContract>
        implements BaseTwoFactorAuthContract.IActionsBaseTwoFactorAuthContract {

    public PhoneTwoFactorAuthPresenter(LoginUseCase loginUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase,
                                       UserService userService, AuthContext authContext, TrackingService trackingService,
                                       LoginResourcesRepository loginResourcesRepository, Gson converter,
                                       ResendCodeUseCase resendCodeUseCase, GetLocationUseCase getLocationUseCase,
                                       GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
                                       LocationRepository locationRepository ){
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService,
                loginResourcesRepository, converter, resendCodeUseCase, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository );
    }

    /**
     * Reads straight from authContext on every call rather than caching, so it reflects the latest
     * value an earlier step stored there.
     */
    public String getDescriptor() {
        return authContext.getDescriptor();
    }

    /**
     * Works the same way as getDescriptor, for the phone number held in the same context.
     */
    public String getPhone() {
        return authContext.getPhone();
    }

    @Override
    public void loginSucceeded() {
        // When this market check passes, super.loginSucceeded is skipped entirely, so none of the
        // base success steps run for that market; only the view's finishAuthenticationFlow is
        // called.
        if(loginResourcesRepository.checkCurrentMarket("olxin")) {
            view.finishAuthenticationFlow();
        } else {
            super.loginSucceeded();
        }
    }

}
