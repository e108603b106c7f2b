/*
 * Runs the account settings screen. It builds the list from a feature toggle and the logged-in
 * user, and records a tracking event for most taps. Deactivation and sign-out from all devices run
 * as asynchronous use cases. A new observer is built for each run; it hides the loading indicator
 * and then either ends the session or shows an error. The origin stored by handleIntentFlags is
 * state shared by every log-out-all tracking call, so it should be set before those flows run.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.LogoutAllUseCase;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.SettingsContract;
import com.syletia.panamera.domain.users.utils.Utils;

import olx.com.delorean.domain.interactor.DeactivateAccountUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.UserService;

public class SettingsPresenter extends BasePresenter<SettingsContract.IView>
        implements SettingsContract.IActions {

    private final TrackingService trackingService;
    private final UserSessionRepository userSessionRepository;
    private final UserService userService;
    private final DeactivateAccountUseCase deactivateAccountUseCase;
    private final FeatureToggleService featureToggleService;
    private final LogoutAllUseCase logoutAllUseCase;

    /**
     * Null until handleIntentFlags stores a value, so log-out-all tracking that runs before then
     * passes null to the Utils origin lookups.
     */
    private String origin = null;

    public SettingsPresenter(TrackingService trackingService, UserSessionRepository userSessionRepository,
                             UserService userService, DeactivateAccountUseCase deactivateAccountUseCase,
                             FeatureToggleService featureToggleService, LogoutAllUseCase logoutAllUseCase) {
        this.trackingService = trackingService;
        this.userSessionRepository = userSessionRepository;
        this.userService = userService;
        this.deactivateAccountUseCase = deactivateAccountUseCase;
        this.featureToggleService = featureToggleService;
        this.logoutAllUseCase = logoutAllUseCase;
    }

    @Override
    public void start() {
        // Both inputs to the list are read again on every start call: the phone-whitelisting
        // toggle and canChangePassword.
        view.setListItems(featureToggleService.isPhoneWhitelistingFeatureEnabled(), canChangePassword());
        view.setActionBarTitle();
    }

    @Override
    public void deactivateButtonClicked() {
        trackingService.tapDeactivateRequest();
        view.showDeactivateConfirmDialog();
    }

    @Override
    public void deactivateCancelClicked() {
        trackingService.tapDeactivateCancel();
    }

    @Override
    public void deactivateConfirmClicked() {
        // Loading is shown before the request starts so that the deactivate observer can hide it
        // when the request fails.
        view.showLoading();
        trackingService.tapDeactivateConfirm();
        deactivateAccountUseCase.execute(getDeactivateAccountObserver(),
                new DeactivateAccountUseCase.Params(userSessionRepository.getUserIdLogged()));
    }

    /**
     * Package-private, and returns a new observer on each call. onError only hides loading. onNext
     * never inspects the Boolean, so every emission goes on to logoutConfirmClicked.
     */
    UseCaseObserver<Boolean> getDeactivateAccountObserver() {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }

            @Override
            public void onNext(Boolean isDeactivated) {
                logoutConfirmClicked();
            }
        };
    }

    UseCaseObserver<Boolean> getLogoutAllObserver() {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorMessage();
            }

            @Override
            public void onNext(final Boolean isLoggedOut) {
                // Only true ends the session: the end event is tracked,
                // clearSessionAndOpenHome(true, false) runs and the screen closes. Otherwise the
                // screen shows the same error that onError shows.
                if (isLoggedOut) {
                    view.hideLoading();
                    trackingService.logoutAllUserEnd(Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin));
                    userService.clearSessionAndOpenHome(true, false);
                    view.closeView();
                } else {
                    view.hideLoading();
                    view.showErrorMessage();
                }
            }
        };
    }

    @Override
    public void handleIntentFlags(String origin, boolean showDialog) {
        // Stored even when showDialog is false, so later log-out-all button taps and dialog
        // answers are tracked with this origin.
        this.origin = origin;

        // With showDialog set, the confirmation opens at once, with the same start tracking as
        // logoutFromAllDevicesButtonClicked.
        if (showDialog) {
            trackingService.logoutAllUserStart(Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin));
            view.showLogoutAllConfirmationDialog();
        }
    }

    @Override
    public void logoutButtonClicked() {
        view.showLogoutConfirmDialog();
    }

    @Override
    public void logoutConfirmClicked() {
        userService.logout(false);
    }

    @Override
    public void logoutFromAllDevicesButtonClicked() {
        trackingService.logoutAllUserStart(Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin));
        view.showLogoutAllConfirmationDialog();
    }

    @Override
    public void notificationsButtonClicked() {
        trackingService.openNotificationPreferences();
        view.openNotifications();
    }

    @Override
    public void onConfirmationDialogAction(Action action) {
        // The comparison is made on the constant, so a null action matches neither branch and
        // nothing happens. Only LOG_OUT shows loading and starts the use case; CANCEL only records
        // the answer "no".
        if (Action.LOG_OUT.equals(action)) {
            view.showLoading();
            trackingService.logoutAllUserAction("yes", Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin));
            logoutAllUseCase.execute(getLogoutAllObserver(), new LogoutAllUseCase.Params());
        } else if (Action.CANCEL.equals(action)) {
            trackingService.logoutAllUserAction("no", Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin));
        }
    }

    @Override
    public void privacyButtonClicked() {
        trackingService.settingsTapPrivacy();
        view.openPrivacy();
    }

    /**
     * A null logged-in user gives false. Otherwise password change is offered only when
     * isPasswordRequire is false. getLoggedUser is called twice.
     */
    private boolean canChangePassword() {
        return userSessionRepository.getLoggedUser() != null
                && !userSessionRepository.getLoggedUser().isPasswordRequire();
    }

    public enum Action {
        LOG_OUT, CANCEL
    }

    /**
     * Abstract and holding only string constants, so it serves as a namespace and is never
     * instantiated itself.
     */
    public static abstract class Origin {
        public static final String SMS = "s";
        public static final String NOTIFICATION = "n";
        public static final String EMAIL = "e";
    }
}
