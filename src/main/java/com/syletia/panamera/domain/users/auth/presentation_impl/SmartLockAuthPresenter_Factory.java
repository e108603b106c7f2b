/*
 * Dagger Factory for SmartLockAuthPresenter, holding one javax.inject Provider for each of its
 * eleven constructor dependencies. That includes OnBoardingRepository, which the presenter keeps
 * for itself rather than passing to its superclass. The constructor and create only store the
 * providers. get resolves every provider and passes the values to newInstance, so each call yields
 * a new presenter. newInstance is the static path for callers that already hold the values. The
 * parameter lists of the constructor, create, newInstance and the call in get share one order and
 * must change together with the presenter constructor.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.service.UserService;

public final class SmartLockAuthPresenter_Factory implements Factory<SmartLockAuthPresenter> {
  /**
   * These fields follow a different order from the constructor parameters, which has no effect
   * because each is assigned by name.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<Gson> converterProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * onBoardingRepositoryProvider sits between loginResourcesRepositoryProvider and
   * converterProvider, matching where the presenter constructor takes onBoardingRepository.
   */
  public SmartLockAuthPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.updateLocalProfileUseCaseProvider = updateLocalProfileUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.converterProvider = converterProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static SmartLockAuthPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider, Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // A thin static alternative to the constructor, passing every provider through unchanged.
    return new SmartLockAuthPresenter_Factory(loginUseCaseProvider, updateLocalProfileUseCaseProvider, userServiceProvider, authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, onBoardingRepositoryProvider, converterProvider, getLocationUseCaseProvider, getLocationNameFromLocationProvidersProvider, locationRepositoryProvider);
  }

  public static SmartLockAuthPresenter newInstance(LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase, UserService userService,
      AuthContext authContext, TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository,
      OnBoardingRepository onBoardingRepository, Gson converter,
      GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    // The presenter passes ten of these values to its superclass and stores onBoardingRepository
    // itself.
    return new SmartLockAuthPresenter(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService, loginResourcesRepository, onBoardingRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
  }

  @Override
  public SmartLockAuthPresenter get() {
    // Arguments are evaluated left to right, so each get call asks loginUseCaseProvider first and
    // locationRepositoryProvider last. A provider that throws stops the remaining ones from being
    // asked, and no presenter is returned.
    return newInstance(loginUseCaseProvider.get(), updateLocalProfileUseCaseProvider.get(), userServiceProvider.get(), authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), onBoardingRepositoryProvider.get(), converterProvider.get(), getLocationUseCaseProvider.get(), getLocationNameFromLocationProvidersProvider.get(), locationRepositoryProvider.get());
  }
}
