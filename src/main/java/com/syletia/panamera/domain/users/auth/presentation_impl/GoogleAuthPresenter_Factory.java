/*
 * Builds GoogleAuthPresenter instances for Dagger by holding one javax.inject Provider for each
 * constructor dependency and resolving them all whenever a presenter is requested. create wraps
 * the ten providers in a new factory. get pulls a value from each provider in constructor order
 * and hands them to newInstance, which calls the presenter constructor directly. Apart from the
 * provider references nothing is stored, so each get call asks every provider again. Whether two
 * presenters share a dependency, such as the AuthContext, is decided by how those providers are
 * bound, not by this factory.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

/**
 * Implements Dagger's Factory so the object graph can treat it as a Provider of
 * GoogleAuthPresenter. get does no field injection after construction, so the constructor receives
 * every dependency the presenter is given here.
 */
public final class GoogleAuthPresenter_Factory implements Factory<GoogleAuthPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  /**
   * The Gson instance travels under the name converter and is passed straight through; the factory
   * itself does no JSON work.
   */
  private final Provider<Gson> converterProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * Typed provider for the use case that resolves a location name; the field name is the use case
   * name with Provider appended.
   */
  private final Provider<GetLocationNameFromLocationProviders>
      getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no dependency.
   * Each provider's get runs later, once per call to get().
   */
  public GoogleAuthPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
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
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GoogleAuthPresenter get() {
    // Arguments are evaluated left to right, so provider side effects happen in constructor
    // parameter order. If any provider throws, the later providers are not called and no presenter
    // is created.
    return newInstance(
        loginUseCaseProvider.get(),
        updateLocalProfileUseCaseProvider.get(),
        userServiceProvider.get(),
        authContextProvider.get(),
        trackingServiceProvider.get(),
        loginResourcesRepositoryProvider.get(),
        converterProvider.get(),
        getLocationUseCaseProvider.get(),
        getLocationNameFromLocationProvidersProvider.get(),
        locationRepositoryProvider.get());
  }

  /**
   * Static entry point the wiring code can use instead of the constructor; it adds nothing beyond
   * a new factory over the same providers.
   */
  public static GoogleAuthPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GoogleAuthPresenter_Factory(
        loginUseCaseProvider,
        updateLocalProfileUseCaseProvider,
        userServiceProvider,
        authContextProvider,
        trackingServiceProvider,
        loginResourcesRepositoryProvider,
        converterProvider,
        getLocationUseCaseProvider,
        getLocationNameFromLocationProvidersProvider,
        locationRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, for callers that hold dependencies
   * without providers. The parameter list mirrors the GoogleAuthPresenter constructor, so any
   * change there has to be repeated here, in get, in create and in the fields.
   */
  public static GoogleAuthPresenter newInstance(
      LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase,
      UserService userService,
      AuthContext authContext,
      TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository,
      Gson converter,
      GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    return new GoogleAuthPresenter(
        loginUseCase,
        updateLocalProfileUseCase,
        userService,
        authContext,
        trackingService,
        loginResourcesRepository,
        converter,
        getLocationUseCase,
        getLocationNameFromLocationProviders,
        locationRepository);
  }
}
