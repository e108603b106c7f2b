/*
 * Builds FacebookAuthPresenter instances for Dagger from eleven javax.inject.Provider fields, one
 * for each presenter constructor parameter. create wraps a set of providers into a factory.
 * newInstance builds the presenter straight from resolved objects. get() calls every provider and
 * feeds the results to newInstance. Apart from these final provider references there is no shared
 * state, so the same factory can serve repeated requests.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

/**
 * Implements Dagger's Factory, which extends Provider, so this class can stand in wherever a
 * Provider<FacebookAuthPresenter> is needed.
 */
public final class FacebookAuthPresenter_Factory implements Factory<FacebookAuthPresenter> {
  /**
   * The provider fields mirror the presenter constructor's parameter order, are set once in the
   * constructor and are read only in get().
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  /**
   * This is the one dependency the email factory lacks; it sits seventh, between the
   * LoginResourcesRepository and Gson providers, as in the FacebookAuthPresenter constructor.
   */
  private final Provider<SocialRepository> socialRepositoryProvider;

  /**
   * Holds Gson. The name matches the presenter's "converter" parameter, not the type.
   */
  private final Provider<Gson> converterProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until get(); a null provider
   * passes through unchecked and fails only when get() calls it.
   */
  public FacebookAuthPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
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
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.converterProvider = converterProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor with the same eleven providers in the same order; each
   * call returns a new factory.
   */
  public static FacebookAuthPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FacebookAuthPresenter_Factory(loginUseCaseProvider, updateLocalProfileUseCaseProvider, userServiceProvider, authContextProvider, trackingServiceProvider, loginResourcesRepositoryProvider, socialRepositoryProvider, converterProvider, getLocationUseCaseProvider, getLocationNameFromLocationProvidersProvider, locationRepositoryProvider);
  }

  /**
   * Creates the presenter from dependencies the caller has already resolved, forwarding them by
   * position to the FacebookAuthPresenter constructor.
   */
  public static FacebookAuthPresenter newInstance(LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase, UserService userService,
      AuthContext authContext, TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository, SocialRepository socialRepository,
      Gson converter, GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    return new FacebookAuthPresenter(loginUseCase, updateLocalProfileUseCase, userService, authContext, trackingService, loginResourcesRepository, socialRepository, converter, getLocationUseCase, getLocationNameFromLocationProviders, locationRepository);
  }

  @Override
  public FacebookAuthPresenter get() {
    // Resolves each provider once per call, in field order, and hands the values to newInstance,
    // so every call yields a new presenter; whether the dependencies are shared depends on their
    // bindings. If any provider throws, no presenter is built.
    return newInstance(loginUseCaseProvider.get(), updateLocalProfileUseCaseProvider.get(), userServiceProvider.get(), authContextProvider.get(), trackingServiceProvider.get(), loginResourcesRepositoryProvider.get(), socialRepositoryProvider.get(), converterProvider.get(), getLocationUseCaseProvider.get(), getLocationNameFromLocationProvidersProvider.get(), locationRepositoryProvider.get());
  }
}
