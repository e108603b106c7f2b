/*
 * Migrates an existing user in two stages and then picks an onboarding screen. start reads the
 * stored device token and passes it to migrateUserUseCase. A migrated user triggers
 * updateLocalProfileUseCase, and a successful update leads to finishMigration, which sets up chat,
 * marks onboarding as shown, registers for push and opens the reskinning onboarding. Every failure
 * path logs and still navigates. The view inherited from BasePresenter must be set before start,
 * and onDestroy disposes both use cases.
 */
package olx.com.delorean.view.migration;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;

import olx.com.delorean.domain.interactor.MigrateUserUseCase;
import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class MigrationPresenter extends BasePresenter<MigrationView> {
    private final OnBoardingRepository onBoardingRepository;
    private final UserSessionRepository userSessionRepository;
    private final MigrateUserUseCase migrateUserUseCase;
    private final UpdateLocalProfileUseCase updateLocalProfileUseCase;
    private final LogService logService;

    public MigrationPresenter(OnBoardingRepository onBoardingRepository, UserSessionRepository userSessionRepository, MigrateUserUseCase migrateUserUseCase, UpdateLocalProfileUseCase updateLocalProfileUseCase, LogService logService) {
        this.onBoardingRepository = onBoardingRepository;
        this.userSessionRepository = userSessionRepository;
        this.migrateUserUseCase = migrateUserUseCase;
        this.updateLocalProfileUseCase = updateLocalProfileUseCase;
        this.logService = logService;
    }

    @Override
    public void onDestroy() {
        migrateUserUseCase.dispose();
        updateLocalProfileUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void start() {
        // With the empty-string default, a missing token and an empty stored token look the same
        // to the error branch below.
        String deviceToken = userSessionRepository.getDeviceToken("");
        logService.log("Migrating existing user");
        logService.log("Device token present: " + !TextUtils.isEmpty(deviceToken));
        migrateUserUseCase.execute(new UseCaseObserver<UserLogged>(){

            @Override
            public void onError(Throwable throwable) {
                logService.log("Error migrating existing user");
                logService.logException(throwable);
                // Example: with no stored token a failed migration falls back to the plain
                // onboarding; with any non-empty token the user gets the reskinning screen, as
                // after success.
                if (TextUtils.isEmpty(deviceToken)) {
                    view.openOnboarding();
                } else {
                    view.openReSkinningOnboarding();
                }
            }

            @Override
            public void onNext(UserLogged userLogged) {
                logService.log("User migrated");
                MigrationPresenter.this.updateLocalProfile();
            }
        }, MigrateUserUseCase.Params.with(deviceToken));
    }

    private void finishMigration() {
        view.initializeChat();
        onBoardingRepository.setOnBoardingShow(true);
        view.registerForPushNotifications();
        view.openReSkinningOnboarding();
    }

    /**
     * Runs only after migration has emitted a user, and takes no parameters, hence the null.
     */
    private void updateLocalProfile() {
        updateLocalProfileUseCase.execute(new UseCaseObserver<Boolean>() {

            @Override
            public void onError(Throwable throwable) {
                logService.log("Error updating Migrated user");
                // On this failure the onboarding flag is still set, but the chat setup and push
                // registration in finishMigration are skipped.
                onBoardingRepository.setOnBoardingShow(true);
                view.openReSkinningOnboarding();
            }

            @Override
            public void onNext(Boolean result) {
                logService.log("Migrated user updated");
                MigrationPresenter.this.finishMigration();
            }
        }, null);
    }
}
