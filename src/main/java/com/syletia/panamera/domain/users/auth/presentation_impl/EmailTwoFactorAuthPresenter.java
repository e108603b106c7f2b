/*
 * Email variant of the code-entry step. It passes all eleven dependencies to
 * BaseTwoFactorAuthPresenter, which holds the login and resend behavior, and adds only a getter
 * for the email stored in the shared AuthContext.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.EmailTwoFactorAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

public class EmailTwoFactorAuthPresenter extends BaseTwoFactorAuthPresenter<EmailTwoFactorAuthContract.IViewEmailTwoFactorAuthContract>
        implements EmailTwoFactorAuthContract.IActionsEmailTwoFactorAuthContract {

    public EmailTwoFactorAuthPresenter(LoginUseCase loginUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase,
                                       UserService userService, AuthContext authContext, TrackingService trackingService, LoginResourcesRepository loginResourcesRepository, Gson converter, ResendCodeUseCase resendCodeUseCase, GetLocationUseCase getLocationUseCase, GetLocationNameFromLocationProviders getLocationNameFromLocationProviders, LocationRepository locationRepository) {
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService, loginResourcesRepository, converter, resendCodeUseCase, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
    }

    /**
     * Reads from the context on each call, so it returns the latest email stored there, not one
     * captured at construction.
     */
    public String getEmail() {
        return authContext.getEmail();
    }
}
