/*
 * Drives the one-time-code step of login. start() switches the shared AuthContext to the "pin"
 * grant and drops any password. Each changed code is stored in the context, tracked and handed to
 * the base presenter's performLogin(), and a successful login sends the view to password creation.
 * A resend sets the grant to "retry", clears the token and runs ResendCodeUseCase. The observer
 * from getResendCodeObserver() then restores the "pin" grant and either stores the new token or,
 * through resendCodeError, puts back the token saved in currentLegionToken. stop() disposes the
 * resend use case before the base presenter stops.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LegionApiException;
import com.syletia.panamera.domain.users.auth.entity.LegionExceptionType;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.entity.LoginTrackingOrigin;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.auth.presentation_contract.BaseTwoFactorAuthContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;

import com.google.gson.Gson;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.service.UserService;

public abstract class BaseTwoFactorAuthPresenter<T extends BaseTwoFactorAuthContract.IViewBaseTwoFactorAuthContract> extends BaseAuthPresenter<T>
        implements BaseTwoFactorAuthContract.IActionsBaseTwoFactorAuthContract {

    public static final int OTP_LENGTH = 4;
    private final ResendCodeUseCase resendCodeUseCase;
    /**
     * Token the context held when a resend began; only resendCodeError reads it back, so a failed
     * resend leaves the context with its earlier token, while a successful one replaces it with
     * the token from the response.
     */
    private String currentLegionToken;


    public BaseTwoFactorAuthPresenter(LoginUseCase loginUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase,
                                      UserService userService, AuthContext authContext,
                                      TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
                                      Gson converter, ResendCodeUseCase resendCodeUseCase,
                                      GetLocationUseCase getLocationUseCase,
                                      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
                                      LocationRepository locationRepository) {
        super(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService,
                loginResourcesRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders,
                locationRepository);
        this.resendCodeUseCase = resendCodeUseCase;
    }

    @Override
    public void start() {
        // Prepares the shared context for a code login: any password from an earlier step is
        // dropped and the grant type becomes "pin".
        authContext.setPassword(null);
        authContext.setGrantType("pin");
    }

    @Override
    protected void loginErrorInvalidToken(String snackBarMessage, String detail, String apCode) {
        trackingService.legionLoginErrors(authContext.getLoginMethod(), detail, apCode,
                authContext.getLoginOrigin());
        view.hideLoading();
        view.invalidOtpError(snackBarMessage);
        loginFailed(detail, snackBarMessage);
    }

    @Override
    public void loginSucceeded() {
        view.openCreatePassword();
    }

    @Override
    public void loginFailed(String detail, String message) {
        // General implementation empty
    }

    @Override
    public void pinCodeChanged(String code, String from, boolean full) {
        // Every call starts a login attempt with the code passed in; the full flag is only tracked
        // here and does not hold back the request.
        authContext.setCode(code);
        trackingService.trackOtpCompletion(authContext.getLoginMethod(), from, full);
        performLogin();
    }

    @Override
    public void resendCode(String from, int currentAttempt) {
        // Order matters: the token is saved before it is cleared, so resendCodeError can restore
        // it if the resend fails.
        currentLegionToken = authContext.getLegionToken();
        authContext.setGrantType("retry");
        authContext.setLegionToken(null);
        trackingService.loginResendCode(authContext.getLoginMethod(), from, String.valueOf(currentAttempt));
        // Params are read from the context after the changes above, so the request carries grant
        // "retry" and a null token.
        resendCodeUseCase.execute(getResendCodeObserver(), ResendCodeUseCase.Params.with(authContext.getGrantType(),
                authContext.getEmail(), authContext.getPhone(),
                authContext.getLegionToken(), from)
        );
    }

    private void resendCodeError(String message, String detail, String apCode) {
        // Returns the context to its state before resendCode, with grant "pin" and the saved
        // token, so later code logins use the earlier token again.
        authContext.setGrantType("pin");
        trackingService.legionLoginErrors(authContext.getLoginMethod(), detail, apCode,
                LoginTrackingOrigin.RESEND_CODE.getValue());
        view.showSnackBarText(message);
        authContext.setLegionToken(currentLegionToken);
    }

    @Override
    public void stop() {
        // Releases the resend request held by this presenter before the base presenter's own
        // teardown.
        resendCodeUseCase.dispose();
        super.stop();
    }

    public UseCaseObserver<UserStatus> getResendCodeObserver() {
        return new UseCaseObserver<UserStatus>() {
            @Override
            public void onNext(UserStatus userStatus) {
                // On success the token from the response replaces the one saved in
                // currentLegionToken, which is not read again on this path.
                authContext.setGrantType("pin");
                authContext.setLegionToken(userStatus.getToken());
                view.showSnackBarText(loginResourcesRepository.getResendCodeMessage());
            }

            @Override
            public void onNetworkException(IOException e) {
                resendCodeError(loginResourcesRepository.getNetworkErrorMessage(),
                        e.getMessage(), LoginErrorType.NETWORK_ERROR.getValue());
            }

            @Override
            public void onUnknownApiException(UnknownApiException e) {
                // The raw error body is parsed as a LegionApiException to choose a message for its
                // error type. Any exception while parsing the body or reading its type falls to
                // the catch, which reports EMPTY_BODY with the generic message.
                try {
                    LegionExceptionType errorType = converter
                            .fromJson(e.getRawBody(), LegionApiException.class).getErrorType();
                    resendCodeError(loginResourcesRepository
                                    .getErrorMessage(errorType),
                            errorType.getValue(),
                            LoginErrorType.BACKEND_ERROR.getValue());
                } catch (Exception e1) {
                    resendCodeError(loginResourcesRepository.getGenericErrorMessage(),
                            LegionExceptionType.EMPTY_BODY.getValue(),
                            LoginErrorType.BACKEND_ERROR.getValue());
                }
            }

            @Override
            public void onUnknownException(Throwable t) {
                // Any other failure tracks the throwable's message as the detail and shows the
                // generic message.
                resendCodeError(loginResourcesRepository.getGenericErrorMessage(),
                        t.getMessage(), LoginErrorType.UNKNOWN_ERROR.getValue());
            }
        };
    }
}
