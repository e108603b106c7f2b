/*
 * Builds CreatePasswordPresenter for dependency injection. Each of the six dependencies is held as
 * a Provider. get() asks every provider for a value at call time and passes the values to
 * newInstance, so each get() returns a new presenter. create() wraps providers into a factory, and
 * newInstance() builds a presenter from values that are already at hand.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class CreatePasswordPresenter_Factory implements Factory<CreatePasswordPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public CreatePasswordPresenter_Factory(Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.passwordManagerProvider = passwordManagerProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    // Argument order must match the presenter constructor: context, tracking, resources, password
    // manager, edit use case, then session repository.
    return newInstance(authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), passwordManagerProvider.get(), editProfileUseCaseProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with these providers.
   */
  public static CreatePasswordPresenter_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new CreatePasswordPresenter_Factory(authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, passwordManagerProvider, editProfileUseCaseProvider, userSessionRepositoryProvider);
  }

  /**
   * Builds a presenter straight from dependency values, with no providers involved.
   */
  public static CreatePasswordPresenter newInstance(AuthContext authContext,
      TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
      PasswordManager passwordManager, EditProfileUseCase editProfileUseCase,
      UserSessionRepository userSessionRepository) {
    return new CreatePasswordPresenter(authContext, trackingService, loginResourcesRepository, passwordManager, editProfileUseCase, userSessionRepository);
  }
}
