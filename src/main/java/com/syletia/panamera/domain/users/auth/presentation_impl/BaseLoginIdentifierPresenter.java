/*
 * Base for the screen where the user enters an identifier before logging in. Typing enables or
 * disables the continue button, and start pre-fills the field from the auth context with the
 * market's calling code stripped. The find-user observer stores the user image, new-account flag
 * and token in the shared AuthContext, then opens either the two-factor or the password screen.
 * Failures are tracked with the find-user origin and shown as a banned dialog, a not-registered
 * dialog (chosen by the subclass's isRegistrationDisabled) or a snackbar. stop disposes the
 * find-user use case.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LegionApiException;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.LoginTrackingOrigin;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.auth.presentation_contract.BaseLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import com.google.gson.Gson;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public abstract class BaseLoginIdentifierPresenter<T extends BaseLoginIdentifierContract.IViewBaseLoginIdentifierContract>
        extends BasePresenter<T> implements BaseLoginIdentifierContract.IActionsBaseLoginIdentifierContract {
    protected final AuthContext authContext;
    protected final TrackingService trackingService;
    protected final LoginResourcesRepository loginResourcesRepository;
    protected final FindUserUseCase findUserUseCase;
    /**
     * Read once from the selected market at construction, so a market change after that is not
     * reflected in start.
     */
    protected final String callingCode;
    protected final ABTestService abTestService;

    private final Gson converter;

    public BaseLoginIdentifierPresenter(AuthContext authContext, TrackingService trackingService,
                                        LoginResourcesRepository loginResourcesRepository,
                                        SelectedMarket selectedMarket, FindUserUseCase findUserUseCase,
                                        ABTestService abTestService,
                                        Gson converter) {
        this.authContext = authContext;
        this.trackingService = trackingService;
        this.loginResourcesRepository = loginResourcesRepository;
        this.findUserUseCase = findUserUseCase;

        this.callingCode = selectedMarket.getMarket().getCallingCode();
        this.abTestService = abTestService;
        this.converter = converter;
    }


    /**
     * Checks run in order: a banned code always shows the banned dialog, even if
     * isRegistrationDisabled would also accept it. Only then is the subclass asked, and a snackbar
     * is the fallback.
     */
    private void findUserError(final String message, final String code, final String type) {
        trackingService.legionLoginErrors(authContext.getLoginMethod(),
                code, type, LoginTrackingOrigin.FIND_USER_SCREEN.getValue());
        view.hideLoading();

        if (LegionExceptionType.USER_BANNED.getValue().equals(code)) {
            view.showBannedUserDialog();
        } else if (isRegistrationDisabled(code)) {
            view.showNotRegisteredDialog();
        } else {
            view.showSnackBarText(message);
        }
    }

    @Override
    public void fieldChanged(String newText) {
        // The button is enabled for any non-empty text, so whitespace-only input counts as filled.
        if (!TextUtils.isEmpty(newText)) {
            view.showEnableButton();
        } else {
            view.showDisableButton();
        }
    }

    /**
     * Decides from the backend error code whether to show the not-registered dialog instead of a
     * snackbar.
     */
    protected abstract boolean isRegistrationDisabled(String errorCode);

    protected UseCaseObserver<UserStatus> getFindUserUseCaseObserver() {
        return new UseCaseObserver<UserStatus>() {

            @Override
            public void onNetworkException(IOException e) {
                findUserError(loginResourcesRepository.getNetworkErrorMessage(),
                        e.getMessage(), LoginErrorType.NETWORK_ERROR.getValue());
            }

            @Override
            public void onUnknownApiException(UnknownApiException e) {
                try {
                    // Unlike the login flow, every parsed error type is handled the same way here.
                    // A parse failure or a null result falls to the catch, which uses the
                    // EMPTY_BODY code and the generic message.
                    LegionApiException error = converter.fromJson(e.getRawBody(), LegionApiException.class);
                    LegionExceptionType errorType = error.getErrorType();
                    findUserError(loginResourcesRepository.getErrorMessage(errorType),
                            errorType.getValue(), LoginErrorType.BACKEND_ERROR.getValue());

                } catch (Exception ex) {
                    findUserError(loginResourcesRepository.getGenericErrorMessage(),
                            LegionExceptionType.EMPTY_BODY.getValue(), LoginErrorType.BACKEND_ERROR.getValue());
                }
            }

            @Override
            public void onUnknownException(Throwable e) {
                findUserError(loginResourcesRepository.getGenericErrorMessage(),
                        e.getMessage(), LoginErrorType.UNKNOWN_ERROR.getValue());
            }

            @Override
            public void onNext(UserStatus userStatus) {
                // These values are written before either screen opens, so the next screen and the
                // login presenter can read them from the shared context.
                authContext.setUserImage(userStatus.getUserImage());
                authContext.setNewAccount(userStatus.isNew());
                authContext.setLegionToken(userStatus.getToken());
                view.hideLoading();

                // The choice is tracked as "pin" or "password" before the matching screen opens.
                if (userStatus.isPinNeeded()) {
                    trackingService.loginSendData(authContext.getLoginMethod(), "pin");
                    view.openTwoFactorAuthScreen();
                } else {
                    trackingService.loginSendData(authContext.getLoginMethod(), "password");
                    view.openPasswordScreen();
                }
            }
        };
    }

    @Override
    public void start() {
        view.setUpView();
        // A null or empty descriptor leaves the field as the view set it up.
        String descriptor = authContext.getDescriptor();
        if (!TextUtils.isEmpty(descriptor)) {
            // Only a leading calling code is removed. For
            // example, with callingCode "27", "27821234567" becomes "821234567".
            view.setDescriptor(descriptor.startsWith(callingCode)
                    ? descriptor.substring(callingCode.length()) : descriptor);
        }
    }

    @Override
    public void stop() {
        findUserUseCase.dispose();
        super.stop();
    }
}
