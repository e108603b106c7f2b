/*
 * Builds ChangePasswordPresenter instances for Dagger from six providers covering tracking, the
 * user session, password rules, the user service and the edit-profile and change-password use
 * cases. get resolves every provider and forwards the values to newInstance, which calls the
 * presenter constructor in its declared order. create wraps providers into a factory, and
 * newInstance builds directly from ready values.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.helper.PasswordManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.ChangePasswordUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.UserService;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Each provider field feeds one constructor argument, and the declaration order mirrors that
   * argument order.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.passwordManagerProvider = passwordManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  /**
   * Calls all six providers on every get, so each call builds a new presenter; whether its
   * dependencies are shared depends on each provider's binding.
   */
  @Override
  public ChangePasswordPresenter get() {
    return newInstance(
        trackingServiceProvider.get(),
        userSessionRepositoryProvider.get(),
        passwordManagerProvider.get(),
        userServiceProvider.get(),
        editProfileUseCaseProvider.get(),
        changePasswordUseCaseProvider.get());
  }

  /**
   * Static entry point that only stores the providers, so nothing is resolved until get is called.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(
        trackingServiceProvider,
        userSessionRepositoryProvider,
        passwordManagerProvider,
        userServiceProvider,
        editProfileUseCaseProvider,
        changePasswordUseCaseProvider);
  }

  /**
   * Argument order must track the presenter constructor, which is tracking, session, password
   * manager, user service, edit-profile use case, then change-password use case; two adjacent
   * arguments of the same type would not be caught by the compiler if swapped.
   */
  public static ChangePasswordPresenter newInstance(
      TrackingService trackingService,
      UserSessionRepository userSessionRepository,
      PasswordManager passwordManager,
      UserService userService,
      EditProfileUseCase editProfileUseCase,
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordPresenter(
        trackingService,
        userSessionRepository,
        passwordManager,
        userService,
        editProfileUseCase,
        changePasswordUseCase);
  }
}
