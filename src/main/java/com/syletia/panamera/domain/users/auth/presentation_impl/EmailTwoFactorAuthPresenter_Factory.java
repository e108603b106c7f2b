/*
 * Builds EmailTwoFactorAuthPresenter instances for Dagger by holding one javax.inject.Provider for
 * each constructor dependency and resolving all of them each time get() is called. The static
 * create method wraps a set of providers into a factory. newInstance skips the providers and
 * builds the presenter straight from objects the caller already has. get() joins the two by
 * calling each provider's get() and handing the results to newInstance. The factory keeps no state
 * besides its eleven final provider references, so one factory can produce any number of
 * presenters.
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

/**
 * Implements Dagger's Factory, which is itself a Provider, so this class can be used wherever a
 * Provider<EmailTwoFactorAuthPresenter> is expected.
 */
public final class EmailTwoFactorAuthPresenter_Factory implements Factory<EmailTwoFactorAuthPresenter> {
  /**
   * Eleven provider fields follow, one per presenter constructor parameter and in the same order
   * as that parameter list; they are set once in the constructor and only read in get().
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  /**
   * The field is named for the presenter's "converter" parameter but holds a Gson
   * provider. The name follows the constructor parameter, not the type.
   */
  private final Provider<Gson> converterProvider;

  /**
   * The Facebook factory has a SocialRepository provider here; this factory has a
   * ResendCodeUseCase provider instead, and it comes after the Gson provider rather than before
   * it, matching the email presenter's parameter order.
   */
  private final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs; a
   * null provider is not checked here, and the resulting NullPointerException would only surface
   * inside get().
   */
  public EmailTwoFactorAuthPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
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

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order;
   * each call returns a new factory.
   */
  public static EmailTwoFactorAuthPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new EmailTwoFactorAuthPresenter_Factory(loginUseCaseProvider, updateLocalProfileUseCaseProvider, userServiceProvider, authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, converterProvider, resendCodeUseCaseProvider, getLocationUseCaseProvider, getLocationNameFromLocationProvidersProvider, locationRepositoryProvider);
  }

  /**
   * Builds the presenter directly from already resolved dependencies, for callers that have the
   * objects themselves and need no providers; the arguments are forwarded by position to the
   * EmailTwoFactorAuthPresenter constructor.
   */
  public static EmailTwoFactorAuthPresenter newInstance(LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase, UserService userService,
      AuthContext authContext, TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository, Gson converter,
      ResendCodeUseCase resendCodeUseCase, GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    return new EmailTwoFactorAuthPresenter(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService, loginResourcesRepository, converter, resendCodeUseCase, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
  }

  @Override
  public EmailTwoFactorAuthPresenter get() {
    // Calls every provider's get() in field order and passes the results to newInstance, so each
    // call returns a new presenter object; whether the dependencies inside it are shared depends
    // on how each provider was bound. A provider that throws stops construction before any
    // presenter exists.
    return newInstance(loginUseCaseProvider.get(), updateLocalProfileUseCaseProvider.get(), userServiceProvider.get(), authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), converterProvider.get(), resendCodeUseCaseProvider.get(), getLocationUseCaseProvider.get(), getLocationNameFromLocationProvidersProvider.get(), locationRepositoryProvider.get());
  }
}
