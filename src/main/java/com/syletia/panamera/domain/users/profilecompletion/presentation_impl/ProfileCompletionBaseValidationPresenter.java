/*
 * Runs the one-time-code step of profile completion and then links the verified value to the
 * logged-in account. performAction, or pinCodeChanged once four characters are typed, stores the
 * code in the shared LinkAccountContext, shows loading and starts PinValidationUseCase. On
 * success, the returned token is stored in the context and LinkAccountUseCase is started with the
 * user id, the subclass's verification type and that token. A successful link saves the user,
 * marks the step valid and opens the next step. resendCode requests a new code through
 * PinCreationUseCase. Errors from any stage are tracked and shown, and two API keys route to the
 * merge-account screen instead. Subclasses supply the OTP channel, the target value, the
 * verification type and the step name.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionValidationContract;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public abstract class ProfileCompletionBaseValidationPresenter<T extends ProfileCompletionValidationContract.IViewValidationContract> extends BaseProfileCompletionPresenter<T> implements ProfileCompletionValidationContract.IActionsValidationContract {

    private final PinCreationUseCase pinCreationUseCase;
    private final LinkAccountResourcesRepository linkAccountResourcesRepository;
    private final UserSessionRepository userSessionRepository;
    private final PinValidationUseCase pinValidationUseCase;
    private final LinkAccountUseCase linkAccountUseCase;
    /**
     * Protected so subclasses can read values such as the email. During the flow this presenter
     * writes the typed code, the challenger token and the merge flag into it.
     */
    protected final LinkAccountContext linkAccountContext;

    public ProfileCompletionBaseValidationPresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, LinkAccountContext linkAccountContext, PinCreationUseCase pinCreationUseCase, LinkAccountResourcesRepository linkAccountResourcesRepository, UserSessionRepository userSessionRepository, PinValidationUseCase pinValidationUseCase, LinkAccountUseCase linkAccountUseCase, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, threadExecutor);
        this.linkAccountContext = linkAccountContext;
        this.pinCreationUseCase = pinCreationUseCase;
        this.linkAccountResourcesRepository = linkAccountResourcesRepository;
        this.userSessionRepository = userSessionRepository;
        this.pinValidationUseCase = pinValidationUseCase;
        this.linkAccountUseCase = linkAccountUseCase;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        // The three use cases are disposed before the base presenter stops, so requests started by
        // this step are released while the base state is still intact.
        pinValidationUseCase.dispose();
        pinCreationUseCase.dispose();
        linkAccountUseCase.dispose();
        super.stop();
    }

    /**
     * A new observer is created for each link request. It handles the second and final network
     * call of the validation flow.
     */
    private UseCaseObserver<User> getLinkAccountObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onNetworkException(IOException exception) {
                showError(linkAccountResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // The key comparison ignores case. For "phone_account_in_use", the merge screen
                // opens with the flag false. For "account_merge_valid", it opens with the flag
                // true. Any other key shows the server's detail text as a normal error.
                if ("phone_account_in_use".equalsIgnoreCase(exception.getKey())) {
                    openMergeAccountScreen(false);
                } else if ("account_merge_valid".equalsIgnoreCase(exception.getKey())) {
                    openMergeAccountScreen(true);
                } else {
                    showError(exception.getDetail());
                }
            }

            @Override
            public void onUnknownException(Throwable exception) {
                showError(linkAccountResourcesRepository.getGenericErrorMessage());
            }

            @Override
            public void onNext(User user) {
                // The user is saved to the session and isValidStep is set before openNextStep
                // runs, so the next step sees the linked user. Tracking happens last.
                userSessionRepository.setUser(user);
                isValidStep = true;
                view.hideLoading();
                openNextStep();
                trackingService.pushEditProfileUpdateOnCT(user);
            }
        };
    }

    /**
     * The flag records which of the two merge keys the server sent. This path hides loading
     * without calling showError, so no error is tracked for it.
     */
    private void openMergeAccountScreen(boolean validToMergeAccount) {
        view.hideLoading();
        view.openMergeAccount();
        linkAccountContext.setValidToMergeAccount(validToMergeAccount);
    }

    /**
     * Every general failure goes through here, so tracking, the error message and the hiding of
     * loading always happen together.
     */
    private void showError(String message) {
        trackingService.profileCompletionError(getStepName(), message);
        view.showError(message);
        view.hideLoading();
    }

    /**
     * Same as showError, but it uses the view's OTP-specific error so the code entry itself can be
     * marked as wrong.
     */
    private void showOtpError(String message) {
        trackingService.profileCompletionError(getStepName(), message);
        view.invalidOtpError(message);
        view.hideLoading();
    }

    private UseCaseObserver<AuthenticationUserData> getPinValidationObserver() {
        return new UseCaseObserver<AuthenticationUserData>() {

            @Override
            public void onNetworkException(IOException exception) {
                showError(linkAccountResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // This comparison is case-sensitive, unlike the merge keys. A key of
                // "invalid_secret" would therefore fall through to the general showError.
                if ("INVALID_SECRET".equals(exception.getKey())) {
                    showOtpError(exception.getDetail());
                } else {
                    showError(exception.getDetail());
                }
            }

            @Override
            public void onUnknownException(Throwable exception) {
                showError(linkAccountResourcesRepository.getGenericErrorMessage());
            }

            @Override
            public void onNext(AuthenticationUserData userData) {
                // The token is stored before the link request starts. The link request runs from
                // inside this callback, so loading stays visible across both calls until the link
                // succeeds or fails.
                linkAccountContext.setChallengerToken(userData.getToken());
                linkAccountUseCase.execute(getLinkAccountObserver(), LinkAccountUseCase.Params.with(userSessionRepository.getUserIdLogged(), getVerificationType(), userData.getToken()));
            }
        };
    }

    /**
     * Passed as the verification type of the link request. For example, the email subclass returns
     * "challenger_email".
     */
    protected abstract String getVerificationType();

    /**
     * Observer for a resend. Success only hides loading and shows the resend text. It changes
     * nothing in the context and does not advance the step.
     */
    private UseCaseObserver<AuthenticationUserData> getPinCreationObserver() {
        return new UseCaseObserver<AuthenticationUserData>() {
            @Override
            public void onNetworkException(IOException exception) {
                showError(linkAccountResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                showError(exception.getDetail());
            }

            @Override
            public void onUnknownException(Throwable exception) {
                showError(linkAccountResourcesRepository.getGenericErrorMessage());
            }

            @Override
            public void onNext(AuthenticationUserData authenticationUserData) {
                view.hideLoading();
                view.showSnackBarText(linkAccountResourcesRepository.getResendCodeText());
            }
        };
    }

    @Override
    public void performAction() {
        String code = view.getCode();
        // A null or empty code does nothing: there is no loading and no request. Unlike
        // pinCodeChanged, no length is checked, so a three-character code is still sent.
        if (!TextUtils.isEmpty(code)) {
            // The code is written to the context first and then read back from it for the request,
            // so the context and the request always carry the same value.
            linkAccountContext.setCode(code);
            view.showLoading();
            pinValidationUseCase.execute(getPinValidationObserver(), PinValidationUseCase.Params.with(getOtpSource(), getValueToSendOtp(), linkAccountContext.getCode()));
        }
    }

    /**
     * The value the code was sent to, for example the context's email in the email subclass.
     */
    protected abstract String getValueToSendOtp();

    /**
     * Names the OTP channel used in validation requests, for example "email".
     */
    protected abstract String getOtpSource();

    @Override
    public void pinCodeChanged(String code) {
        // A complete four-digit code is sent for validation
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            // Only a length of exactly four triggers a request. Typing "123" sends nothing, "1234"
            // sends the code, and "12345" sends nothing. Deleting back to four characters sends
            // again.
            linkAccountContext.setCode(code);
            view.showLoading();
            pinValidationUseCase.execute(getPinValidationObserver(), PinValidationUseCase.Params.with(getOtpSource(), getValueToSendOtp(), linkAccountContext.getCode()));
        }
    }

    @Override
    public void resendCode(String valueToSendOtp) {
        // The old code is cleared before the new one is requested. The caller's argument and the
        // subclass's getValueToSendOtp() are passed as the two creation parameters, in that order.
        view.clearOtp();
        pinCreationUseCase.execute(getPinCreationObserver(), PinCreationUseCase.Params.with(valueToSendOtp, getValueToSendOtp()));
        view.showLoading();
    }

    @Override
    protected boolean canSkipStep() {
        // Validation steps cannot be skipped. The connections step returns true here.
        return false;
    }
}
