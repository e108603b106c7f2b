/*
 * Dagger Factory for PhoneTwoFactorAuthPresenter, holding one javax.inject Provider for each of
 * the eleven constructor dependencies. Building the factory, directly or through create, only
 * stores the providers. Values are pulled from them only in get, which hands them to newInstance
 * and so constructs a new presenter on every call. newInstance is a plain static wrapper over the
 * presenter constructor for callers that already have the values. Adding, removing or reordering a
 * presenter constructor parameter means changing the fields, constructor, create, newInstance and
 * the argument list in get together, keeping one shared order.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.ResendCodeUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

public final class PhoneTwoFactorAuthPresenter_Factory
  implements Factory<PhoneTwoFactorAuthPresenter> {
  /**
   * The order of these field declarations differs from the parameter order and has no effect,
   * since the constructor assigns each field by name.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  private final Provider<Gson> converterProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The parameter order matches the presenter constructor, from loginUseCase through
   * locationRepository, and create repeats it exactly.
   */
  public PhoneTwoFactorAuthPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // Each provider is kept unresolved, so no dependency is created or looked up while the factory
    // itself is being built.
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.updateLocalProfileUseCaseProvider = updateLocalProfileUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.converterProvider = converterProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static PhoneTwoFactorAuthPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // Equivalent to calling the constructor directly, argument for argument in the same order.
    return new PhoneTwoFactorAuthPresenter_Factory(loginUseCaseProvider, updateLocalProfileUseCaseProvider, userServiceProvider, authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, converterProvider, resendCodeUseCaseProvider, getLocationUseCaseProvider, getLocationNameFromLocationProvidersProvider, locationRepositoryProvider);
  }

  public static PhoneTwoFactorAuthPresenter newInstance(LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase, UserService userService,
      AuthContext authContext, TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository, Gson converter,
      ResendCodeUseCase resendCodeUseCase, GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    // The presenter forwards these eleven values to its superclass in this same order, so this
    // list mirrors the base constructor as well.
    return new PhoneTwoFactorAuthPresenter(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService, loginResourcesRepository, converter, resendCodeUseCase, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
  }

  @Override
  public PhoneTwoFactorAuthPresenter get() {
    // Arguments are evaluated left to right, so on every get call the providers are asked for
    // values in this order, loginUseCase first and locationRepository last. If one provider
    // throws, the later ones are not called and no presenter is built.
    return newInstance(loginUseCaseProvider.get(), updateLocalProfileUseCaseProvider.get(), userServiceProvider.get(), authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), converterProvider.get(), resendCodeUseCaseProvider.get(), getLocationUseCaseProvider.get(), getLocationNameFromLocationProvidersProvider.get(), locationRepositoryProvider.get());
  }
}
