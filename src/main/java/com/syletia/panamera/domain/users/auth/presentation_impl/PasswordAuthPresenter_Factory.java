/*
 * Builds PasswordAuthPresenter for Dagger from eleven providers: the ten the base auth presenter
 * takes plus the recovery-password use case. create wraps the providers, and get resolves every
 * provider in constructor order and passes the values to newInstance. newInstance calls the
 * constructor, and no field injection follows. The factory keeps only the provider references, so
 * each get asks every provider again. Any sharing of, say, the AuthContext between presenters
 * comes from the provider bindings.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.RecoveryPassUseCase;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.UpdateLocalProfileUseCase;
import olx.com.delorean.domain.service.UserService;

public final class PasswordAuthPresenter_Factory implements Factory<PasswordAuthPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<Gson> converterProvider;

  /**
   * The only provider this factory has that GoogleAuthPresenter_Factory lacks. It sits between the
   * Gson provider and the location providers because that is where the PasswordAuthPresenter
   * constructor takes it.
   */
  private final Provider<RecoveryPassUseCase> recoveryPassUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetLocationNameFromLocationProviders>
      getLocationNameFromLocationProvidersProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved or created until get runs.
   */
  public PasswordAuthPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<RecoveryPassUseCase> recoveryPassUseCaseProvider,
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
    this.recoveryPassUseCaseProvider = recoveryPassUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getLocationNameFromLocationProvidersProvider = getLocationNameFromLocationProvidersProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public PasswordAuthPresenter get() {
    // Each argument comes from a fresh provider call, in the same order as the constructor
    // parameters. If one provider throws, the later ones are not called and no presenter is built.
    return newInstance(
        loginUseCaseProvider.get(),
        updateLocalProfileUseCaseProvider.get(),
        userServiceProvider.get(),
        authContextProvider.get(),
        trackingServiceProvider.get(),
        loginResourcesRepositoryProvider.get(),
        converterProvider.get(),
        recoveryPassUseCaseProvider.get(),
        getLocationUseCaseProvider.get(),
        getLocationNameFromLocationProvidersProvider.get(),
        locationRepositoryProvider.get());
  }

  /**
   * Static shortcut that builds the factory over the given providers, letting wiring code avoid
   * calling the constructor with new.
   */
  public static PasswordAuthPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UpdateLocalProfileUseCase> updateLocalProfileUseCaseProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<Gson> converterProvider,
      Provider<RecoveryPassUseCase> recoveryPassUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetLocationNameFromLocationProviders> getLocationNameFromLocationProvidersProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new PasswordAuthPresenter_Factory(
        loginUseCaseProvider,
        updateLocalProfileUseCaseProvider,
        userServiceProvider,
        authContextProvider,
        trackingServiceProvider,
        loginResourcesRepositoryProvider,
        converterProvider,
        recoveryPassUseCaseProvider,
        getLocationUseCaseProvider,
        getLocationNameFromLocationProvidersProvider,
        locationRepositoryProvider);
  }

  /**
   * Accepts resolved values for callers that bypass providers. This list mirrors the
   * PasswordAuthPresenter constructor, where recoveryPassUseCase comes eighth, so any change there
   * has to be repeated here, in get, in create and in the fields.
   */
  public static PasswordAuthPresenter newInstance(
      LoginUseCase loginUseCase,
      UpdateLocalProfileUseCase updateLocalProfileUseCase,
      UserService userService,
      AuthContext authContext,
      TrackingService trackingService,
      LoginResourcesRepository loginResourcesRepository,
      Gson converter,
      RecoveryPassUseCase recoveryPassUseCase,
      GetLocationUseCase getLocationUseCase,
      GetLocationNameFromLocationProviders getLocationNameFromLocationProviders,
      LocationRepository locationRepository) {
    // The arguments go to the constructor unchanged. The presenter's super call then splits them,
    // keeping the recovery use case for itself and passing the other ten to the base auth
    // presenter.
    return new PasswordAuthPresenter(
        loginUseCase,
        updateLocalProfileUseCase,
        userService,
        authContext,
        trackingService,
        loginResourcesRepository,
        converter,
        recoveryPassUseCase,
        getLocationUseCase,
        getLocationNameFromLocationProviders,
        locationRepository);
  }
}
