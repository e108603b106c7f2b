/*
 * Drives the privacy screen. start() sets the phone-sharing switch and either a change-password or
 * create-password item from the logged user. Handlers react to the phone toggle, to password item
 * clicks and to the password-change result. The phone toggle sends an edit-profile request through
 * the use case, whose observer stores the returned user in the session repository and redraws the
 * switch from it. stop() disposes the use case before the base stop.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.PrivacyContract;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.IView> implements PrivacyContract.IActions {

    private final UserSessionRepository userSessionRepository;
    private final EditProfileUseCase editProfileUseCase;
    private final TrackingContextRepository trackingContextRepository;
    private final FeatureToggleService featureToggleService;
    private final TrackingService trackingService;

    public PrivacyPresenter(UserSessionRepository userSessionRepository,
                            EditProfileUseCase editProfileUseCase,
                            TrackingContextRepository trackingContextRepository,
                            FeatureToggleService featureToggleService,
                            TrackingService trackingService) {
        this.userSessionRepository = userSessionRepository;
        this.editProfileUseCase = editProfileUseCase;
        this.trackingContextRepository = trackingContextRepository;
        this.featureToggleService = featureToggleService;
        this.trackingService =trackingService;
    }

    /**
     * True when a user is logged in and isPasswordRequire() is false. Both start() and
     * upsertPasswordItemClicked() branch on it, so the item shown and the screen opened agree.
     */
    private boolean canChangePassword() {
        return userSessionRepository.getLoggedUser()!= null && !userSessionRepository.getLoggedUser().isPasswordRequire();
    }

    /**
     * Returns a new observer on each call; sharePhoneNumberChecked() uses it.
     */
    UseCaseObserver<User> getEditProfileObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onError(Throwable e) {
                // On failure the session user is left unchanged; the loading state is closed and a
                // generic error is shown.
                view.hideLoading();
                view.showGenericError();
            }

            @Override
            public void onNext(User user) {
                view.hideLoading();
                // The user returned by the request replaces the session user. The switch and
                // tracking take phone visibility from it, not from the value that was requested.
                userSessionRepository.setUser(user);
                view.setSharePhoneItem(user.isPhoneVisible());
                trackingService.setShowPhoneVisibleOnCT(user.isPhoneVisible());
            }
        };
    }

    @Override
    public void passwordChanged(int responseCode) {
        // Response code 11037 shows the error message; any other code shows the success message.
        if(11037 == responseCode) {
            view.showChangePasswordErrorMessage();
        } else {
            view.showChangePasswordSuccessMessage();
        }

        // Runs after either message, so the change-password item is set even after an error.
        view.setChangePasswordItem();
    }

    @Override
    public void sharePhoneNumberChecked() {
        view.showLoading();
        // Needs a logged user. It requests the opposite of the stored visibility, so true sends
        // false, and the request's first field is null.
        boolean isPhoneVisible = userSessionRepository.getLoggedUser().isPhoneVisible();
        editProfileUseCase.execute(getEditProfileObserver(), new EditProfileUseCase.Params(userSessionRepository.getUserIdLogged(), new EditUserRequest(null, !isPhoneVisible)));
    }

    @Override
    public void start() {
        view.setActionBarTitle();
        // Needs a logged user; unlike canChangePassword(), this call has no null check.
        view.setSharePhoneItem(userSessionRepository.getLoggedUser().isPhoneVisible());
        if(canChangePassword()) {
            view.setChangePasswordItem();
        } else {
            view.setCreatePasswordItem();
        }

        // The switch receives the inverse of the phone whitelisting toggle.
        view.setPhoneVisibilitySwitch(!featureToggleService.isPhoneWhitelistingFeatureEnabled());
    }

    @Override
    public void stop() {
        // The use case is disposed before the base stop runs.
        editProfileUseCase.dispose();
        super.stop();
    }

    @Override
    public void upsertPasswordItemClicked() {
        trackingContextRepository.setChangePasswordOrigin("privacy");
        if(canChangePassword()) {
            view.showChangePasswordActivity();
        } else {
            view.showCreatePasswordActivity();
        }
    }

}
