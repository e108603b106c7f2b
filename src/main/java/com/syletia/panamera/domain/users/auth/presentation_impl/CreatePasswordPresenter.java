/*
 * Handles the step where a logged-in user sets a password. Field changes toggle the submit button,
 * and createPassword hands both entries to PasswordManager. The manager calls back into this
 * presenter, its PasswordErrorListener, with an error or with success. On success the password
 * goes to EditProfileUseCase for the user id held in UserSessionRepository. The observer from
 * getChangePasswordObserver stores the returned user, asks the view to save credentials under the
 * context's descriptor and ends the flow, while each failure is tracked and shown with the generic
 * message. start() registers the listener that createPassword relies on.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.entity.LoginErrorType;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;
import com.syletia.panamera.domain.users.auth.presentation_contract.CreatePasswordContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class CreatePasswordPresenter extends BasePresenter<CreatePasswordContract.IViewCreatePasswordContract>
        implements CreatePasswordContract.IActionsCreatePasswordContract, PasswordManager.PasswordErrorListener {

    private final EditProfileUseCase editProfileUseCase;
    private final AuthContext authContext;
    private final TrackingService trackingService;
    private final LoginResourcesRepository loginResourcesRepository;
    private final PasswordManager passwordManager;
    private final UserSessionRepository userSessionRepository;

    public CreatePasswordPresenter(AuthContext authContext, TrackingService trackingService,
                                   LoginResourcesRepository loginResourcesRepository,
                                   PasswordManager passwordManager,
                                   EditProfileUseCase editProfileUseCase,
                                   UserSessionRepository userSessionRepository) {
        this.authContext = authContext;
        this.trackingService = trackingService;
        this.loginResourcesRepository = loginResourcesRepository;
        this.passwordManager = passwordManager;
        this.editProfileUseCase = editProfileUseCase;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void createPassword(String password, String confirmPassword) {
        // The outcome arrives through this class's listener callbacks (minLengthError,
        // differentPasswordError or success), registered in start().
        passwordManager.validate(password, confirmPassword);
    }

    @Override
    public void differentPasswordError(String message) {
        view.showConfirmPasswordError(message);
    }

    @Override
    public void fieldChanged(String password, String confirmPassword) {
        // The button stays disabled while either field is empty, so a submit needs both entries;
        // matching and length checks are left to PasswordManager.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            view.showDisableButton();
        } else {
            view.showEnableButton();
        }
    }

    @Override
    public void start() {
        trackingService.createPasswordShow(authContext.getLoginMethod());
        view.setUpView();
        view.setSubTitle(authContext.getDescriptor());
        // Registers this presenter to receive validation results from createPassword.
        passwordManager.setPasswordErrorListener(this);
    }

    @Override
    public void onDestroy() {
        // Released only at destroy: the fragment stops the presenter on every pause and does not
        // send the request again on resume.
        editProfileUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void minLengthError(String message) {
        view.showPasswordError(message);
    }

    @Override
    public void success(String password) {
        view.showLoading();
        // Both fields of EditUserRequest receive the same validated password, for the user id
        // currently held by the session.
        editProfileUseCase.execute(getChangePasswordObserver(), new EditProfileUseCase.Params(
                userSessionRepository.getUserIdLogged(), new EditUserRequest(password, password)
        ));
    }


    /**
     * Every failure path ends here; whatever detail is tracked, the snackbar always shows the
     * generic message.
     */
    private void createPasswordError(String loginMethod, String detail, String errorType, String from) {
        trackingService.createPasswordError(loginMethod, detail, errorType, from);
        view.hideLoading();
        view.showSnackBarText(loginResourcesRepository.getGenericErrorMessage());
    }

    public UseCaseObserver<User> getChangePasswordObserver() {
        return new UseCaseObserver<User>() {

            @Override
            public void onNetworkException(IOException e) {
                // Tracks the localized network message as the detail, not the exception's own
                // text.
                createPasswordError(authContext.getLoginMethod(), loginResourcesRepository.getNetworkErrorMessage(),
                        LoginErrorType.NETWORK_ERROR.getValue(), authContext.getLoginOrigin());
            }

            @Override
            public void onPanameraApiException(PanameraApiException e) {
                // Backend failures track the detail carried by the API error.
                createPasswordError(authContext.getLoginMethod(), e.getDetail(),
                        LoginErrorType.BACKEND_ERROR.getValue(), authContext.getLoginOrigin());
            }

            @Override
            public void onUnknownException(Throwable t) {
                createPasswordError(authContext.getLoginMethod(), loginResourcesRepository.getGenericErrorMessage(),
                        LoginErrorType.UNKNOWN_ERROR.getValue(), authContext.getLoginOrigin());
            }

            @Override
            public void onNext(User user) {
                trackingService.createPasswordSuccess(authContext.getLoginMethod());
                // Stores the returned user in the session before the view saves credentials and
                // closes the flow.
                userSessionRepository.setUser(user);
                view.saveSmartLockCredentials(authContext.getDescriptor());
                view.finishAuthenticationFlow();
            }
        };
    }
}
