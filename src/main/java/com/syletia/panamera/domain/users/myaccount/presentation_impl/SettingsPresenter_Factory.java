/*
 * Supplies SettingsPresenter instances to Dagger. It keeps one javax.inject Provider for each
 * constructor dependency. On each get it pulls a value from every provider and passes them to the
 * constructor in declared order. create wraps existing providers in a new factory, and newInstance
 * builds a presenter from values that are already at hand. Nothing is cached here, so each get
 * call returns a new presenter.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.LogoutAllUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.DeactivateAccountUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.UserService;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Providers stay unresolved until get runs. Whether a dependency instance is shared between
   * presenters therefore depends on how that binding provides it.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<LogoutAllUseCase> logoutAllUseCaseProvider;

  public SettingsPresenter_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LogoutAllUseCase> logoutAllUseCaseProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.deactivateAccountUseCaseProvider = deactivateAccountUseCaseProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.logoutAllUseCaseProvider = logoutAllUseCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Arguments follow the constructor's order; each parameter type is distinct, so a misordering
    // fails to compile.
    return newInstance(trackingServiceProvider.get(), userSessionRepositoryProvider.get(), userServiceProvider.get(), deactivateAccountUseCaseProvider.get(), featureToggleServiceProvider.get(), logoutAllUseCaseProvider.get());
  }

  /**
   * Static entry point that builds a factory around the six providers without resolving any of
   * them yet.
   */
  public static SettingsPresenter_Factory create(Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeactivateAccountUseCase> deactivateAccountUseCaseProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<LogoutAllUseCase> logoutAllUseCaseProvider) {
    return new SettingsPresenter_Factory(trackingServiceProvider, userSessionRepositoryProvider, userServiceProvider, deactivateAccountUseCaseProvider, featureToggleServiceProvider, logoutAllUseCaseProvider);
  }

  /**
   * Skips the providers entirely and calls the constructor directly with already-resolved
   * dependencies.
   */
  public static SettingsPresenter newInstance(TrackingService trackingService,
      UserSessionRepository userSessionRepository,
      UserService userService,
      DeactivateAccountUseCase deactivateAccountUseCase,
      FeatureToggleService featureToggleService,
      LogoutAllUseCase logoutAllUseCase) {
    return new SettingsPresenter(trackingService, userSessionRepository, userService, deactivateAccountUseCase, featureToggleService, logoutAllUseCase);
  }
}
