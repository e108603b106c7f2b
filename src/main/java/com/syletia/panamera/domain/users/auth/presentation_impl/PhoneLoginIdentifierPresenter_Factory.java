/*
 * Dagger Factory that builds PhoneLoginIdentifierPresenter from eight javax.inject Providers, one
 * per constructor dependency. The providers are stored as given. Each get() call asks every
 * provider for a value and passes the results through newInstance, so each call constructs a new
 * presenter. create is a static shortcut for the constructor. newInstance lets callers that
 * already hold resolved values build a presenter, using the same argument order as the presenter's
 * constructor.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PhoneLoginIdentifierPresenter_Factory
  implements Factory<PhoneLoginIdentifierPresenter> {
  /**
   * The fields are declared in a different order from the constructor parameters, and that has no
   * effect. Only the parameter order shared by the constructor, create, newInstance and the call
   * in get must agree.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LoginResourcesRepository> loginResourcesRepositoryProvider;

  private final Provider<FindUserUseCase> findUserUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<Gson> converterProvider;

  /**
   * The constructor only stores the providers. None of them is asked for a value here, so no
   * dependency is resolved until get runs.
   */
  public PhoneLoginIdentifierPresenter_Factory(Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider, Provider<SelectedMarket> selectedMarketProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<Gson> converterProvider) {
    this.authContextProvider = authContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loginResourcesRepositoryProvider = loginResourcesRepositoryProvider;
    this.findUserUseCaseProvider = findUserUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.converterProvider = converterProvider;
  }

  public static PhoneLoginIdentifierPresenter_Factory create(Provider<AuthContext> authContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LoginResourcesRepository> loginResourcesRepositoryProvider,
      Provider<FindUserUseCase> findUserUseCaseProvider, Provider<SelectedMarket> selectedMarketProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<Gson> converterProvider) {
    // Passes the providers straight through to the constructor in its parameter order; nothing is
    // resolved here either.
    return new PhoneLoginIdentifierPresenter_Factory(authContextProvider, trackingServiceProvider,
        loginResourcesRepositoryProvider, findUserUseCaseProvider, selectedMarketProvider,
        userSessionRepositoryProvider, abTestServiceProvider, converterProvider);
  }

  public static PhoneLoginIdentifierPresenter newInstance(AuthContext authContext,
      TrackingService trackingService, LoginResourcesRepository loginResourcesRepository,
      FindUserUseCase findUserUseCase, SelectedMarket selectedMarket,
      UserSessionRepository userSessionRepository, ABTestService abTestService,
      Gson converter) {
    // The argument order follows the presenter constructor, which starts with authContext. It does
    // not follow the order the presenter uses when it hands the same values to its superclass,
    // where selectedMarket comes before findUserUseCase.
    return new PhoneLoginIdentifierPresenter(authContext, trackingService, loginResourcesRepository,
        findUserUseCase, selectedMarket, userSessionRepository, abTestService, converter);
  }

  @Override
  public PhoneLoginIdentifierPresenter get() {
    // Java evaluates arguments left to right. So on every call the providers are queried in this
    // order, authContext first and converter last. If one of them throws, the later providers are
    // not asked and no presenter is built.
    return newInstance(authContextProvider.get(), trackingServiceProvider.get(),
        loginResourcesRepositoryProvider.get(), findUserUseCaseProvider.get(),
        selectedMarketProvider.get(), userSessionRepositoryProvider.get(), abTestServiceProvider.get(), converterProvider.get());
  }
}
