/*
 * Drives the change-password screen: it validates fields, delegates the password rules to
 * PasswordManager and submits the result through one of two use cases. start must run first,
 * because it registers this presenter as the manager's error listener. After that,
 * changePasswordClicked triggers validation, and the manager calls back into minLengthError,
 * differentPasswordError or success. success picks the change use case when the view's action is
 * CHANGE and the edit-profile use case for CREATE, and each observer updates the session user and
 * ends the flow or reports errors.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.ChangePasswordContract;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.ChangePasswordUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.UserService;
import olx.com.delorean.domain.utils.Pair;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * Also implements PasswordErrorListener, so validation outcomes come back to this presenter as
 * callbacks rather than return values.
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.IView>
        implements ChangePasswordContract.IActions, PasswordManager.PasswordErrorListener {

    private final UserSessionRepository userSessionRepository;
    private final EditProfileUseCase editProfileUseCase;
    private final ChangePasswordUseCase changePasswordUseCase;
    private final PasswordManager passwordManager;
    private final UserService userService;

    /**
     * CHANGE means an existing password is replaced and the current one is required, while CREATE
     * sets a first password without it.
     */
    public enum Action {
        CHANGE, CREATE
    }

    private final TrackingService trackingService;

    public ChangePasswordPresenter(TrackingService trackingService,
                                   UserSessionRepository userSessionRepository,
                                   PasswordManager passwordManager,
                                   UserService userService,
                                   EditProfileUseCase editProfileUseCase,
                                   ChangePasswordUseCase changePasswordUseCase) {
        this.userService = userService;
        this.trackingService = trackingService;
        this.userSessionRepository = userSessionRepository;
        this.passwordManager = passwordManager;
        this.editProfileUseCase = editProfileUseCase;
        this.changePasswordUseCase = changePasswordUseCase;
    }

    /**
     * Asks the view for the action every time, so it needs the view to be attached.
     */
    private boolean changingPassword() {
        return Action.CHANGE.equals(view.getAction());
    }

    /**
     * The current password counts only when changing, so for CREATE the input ("", "abc", "abc")
     * has no errors, while for CHANGE the same input does.
     */
    private boolean hasErrors(String currentPassword, String newPassword, String confirmPassword) {
        return (TextUtils.isEmpty(currentPassword) && changingPassword()) || TextUtils.isEmpty(newPassword)
                || TextUtils.isEmpty(confirmPassword);
    }

    @Override
    public void backButtonClicked() {
        // Tracks the back tap with "change" or "new" depending on the action and does not navigate
        // itself.
        trackingService.changePasswordAction("back", changingPassword() ? "change" : "new");
    }

    @Override
    public void changePasswordClicked(String currentPassword, String newPassword, String confirmPassword) {
        // Passes only the new and confirm values to validation, and the current password is read
        // from the view later in success.
        passwordManager.validate(newPassword, confirmPassword);
    }

    @Override
    public void differentPasswordError(String error) {
        view.showConfirmPasswordError(error);
    }

    /**
     * Observer for the CREATE path, where any failure clears loading and the screen stays open for
     * retry.
     */
    UseCaseObserver<User> getEditProfileObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onNetworkException(IOException networkError) {
                view.showGenericError();
                view.hideLoading();
            }

            @Override
            public void onPanameraApiException(PanameraApiException parsedError) {
                // Shows the API error detail under the current-password field and sends it to
                // tracking as well.
                String message = parsedError.getDetail();
                trackingService.changePasswordError(message);
                view.showCurrentPasswordError(message);
                view.hideLoading();
            }

            @Override
            public void onUnknownException(Throwable cause) {
                view.showGenericError();
                view.hideLoading();
            }

            @Override
            public void onNext(User user) {
                // On success, tracking, the session update and finishing the flow happen in this
                // order, and loading is not hidden because the screen closes.
                trackingService.changePasswordAction("ok", changingPassword()
                        ? "change" : "new");
                userSessionRepository.setUser(user);
                view.finishChangePasswordFlow();
            }
        };
    }


    /**
     * Observer for the CHANGE path, whose result pairs the updated user with a flag that decides
     * what happens after success.
     */
    UseCaseObserver<Pair<User, Boolean>> getChangePasswordObserver() {
        return new UseCaseObserver<Pair<User, Boolean>>() {
            @Override
            public void onNetworkException(IOException networkError) {
                view.showGenericError();
                view.hideLoading();
            }

            @Override
            public void onPanameraApiException(PanameraApiException parsedError) {
                String message = parsedError.getDetail();
                trackingService.changePasswordError(message);
                view.showCurrentPasswordError(message);
                view.hideLoading();
            }

            @Override
            public void onUnknownException(Throwable cause) {
                view.showGenericError();
                view.hideLoading();
            }

            @Override
            public void onNext(Pair<User, Boolean> pair) {
                trackingService.changePasswordAction("ok", changingPassword()
                        ? "change" : "new");
                userSessionRepository.setUser(pair.first);
                // When the flag is true the session is cleared and home opens instead of finishing
                // this screen, and the user was already stored just before.
                if (pair.second) {
                    userService.clearSessionAndOpenHome(true, false);
                } else {
                    view.finishChangePasswordFlow();
                }
            }
        };
    }

    @Override
    public void minLengthError(String error) {
        view.showNewPasswordError(error);
    }

    @Override
    public void start() {
        // Reads the action once to set the title and decide whether to hide the current-password
        // field, which CREATE does not need.
        Action action = this.view.getAction();
        view.setActionBarTitle(Action.CHANGE.equals(action));
        this.view.setUpView();
        if (Action.CREATE.equals(action)) {
            view.hideCurrentPasswordView();
        }
        this.trackingService.changePasswordShow();
        // Registers as the error listener last, and without this call validation callbacks would
        // not reach this presenter.
        this.passwordManager.setPasswordErrorListener(this);
    }

    @Override
    public void success(String password) {
        // Called by PasswordManager once the new password passes validation, and loading stays
        // visible until an observer ends it.
        view.showLoading();
        if (changingPassword()) {
            // The request carries the current password from the view and the new password twice,
            // as new and confirmation.
            changePasswordUseCase.execute(getChangePasswordObserver(),
                    new ChangePasswordUseCase.Params(userSessionRepository.getUserIdLogged(),
                            new EditUserRequest(view.getCurrentPassword(), password, password)));
        } else {
            // Without a current password, the edit request carries only the new password twice.
            editProfileUseCase.execute(getEditProfileObserver(),
                    new EditProfileUseCase.Params(userSessionRepository.getUserIdLogged(),
                            new EditUserRequest(password, password)));
        }
    }

    @Override
    public void validateEmptyFields(String currentPassword, String newPassword, String confirmPassword) {
        // Enables the submit button only when hasErrors finds no missing required field.
        if (!hasErrors(currentPassword, newPassword, confirmPassword)) {
            view.showEnableLoginButton();
        } else {
            view.showDisableLoginButton();
        }
    }
}
